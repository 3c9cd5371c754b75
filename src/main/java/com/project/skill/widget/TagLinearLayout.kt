/*
 * Shows string tags as single-line, clickable TextViews in a wrapping FlexboxLayout, passing the
 * tapped tag's text to a callback. setData stores the style, then builds and adds each tag and
 * sets its margins.
 */
package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.skill.R

class TagLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * 8 dp is converted to pixels once, on first use, and reused as the top and end margin of
     * every tag.
     */
    private val margin by lazy { DensityUtil.dip2px(context, 8f) }

    //是否需要原色背景
    private var isPrimaryBg: Boolean = true


    /**
     * @param args 设置的数据（单个标签需要配置的参数，目前只有一个需要展示的文本）
     * @param isPrimaryBg 是否使用原色的背景
     * @param onClick 标签的点击回调
     */
    fun setData(
        args: MutableList<String>,
        isPrimaryBg: Boolean = true,
        onClick: (String) -> Unit
    ) {
        removeAllViews()
        // Stored before any tag is built, because makeTextView reads this field rather than a
        // parameter.
        this.isPrimaryBg = isPrimaryBg
        args.forEach { currentTag ->
            val currentView = makeTextView(currentTag)
            currentView.viewOnClick { onClick(currentTag) }
            addView(currentView)
            // The params exist only after addView assigns them, so margins are set here; the type
            // check skips any other params type.
            currentView.layoutParams.apply {
                if (this is LayoutParams) {
                    setMargins(0, margin, margin, 0)
                }
            }
        }
    }

    private fun makeTextView(tag: String): View = TextView(context).apply {
        text = tag
        // The primary style also tints the text, while the other style keeps the default text
        // color.
        if (isPrimaryBg) {
            setTextColor(resources.getColor(R.color.colorPrimary))
            setBackgroundResource(R.drawable.btn_empty_primary_bg)
        } else {
            setBackgroundResource(R.drawable.ddd_empty_rectangle)
        }
        val horizontalPadding = DensityUtil.dip2px(context, 15f)
        val verticalPadding = DensityUtil.dip2px(context, 10f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        gravity = Gravity.CENTER
        setLines(1)
    }
}
