/*
 * Lays out a row of 44x22dp TagTextView chips, one per TagModel, and keeps the last selected chip
 * in tempTagView. setData rebuilds all the chips and preselects a chip whose tag equals the given
 * model's tag. Each click toggles the selection. Clicking the selected chip resets it to the
 * outline style. Clicking another chip fills it and resets the previous one.
 */
package com.project.o2omodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.model.TagModel

class TagMangerLayout : LinearLayout {

    /**
     * Callers read the selection here. The value is null after the selected chip is clicked again.
     */
    var tempTagView: TagTextView? = null
        private set

    /**
     * Lazy, so the dp to px conversion runs on first use in setData.
     */
    private val tagWidth by lazy { DensityUtil.dp2px(resources, 44f) }
    private val tagHeight by lazy { DensityUtil.dp2px(resources, 22f) }
    private val lrMargin by lazy { DensityUtil.dp2px(resources, 10f) }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setData(list: List<TagModel>,tagModel: TagModel?) {
        removeAllViews()
        list.forEach { model ->
            val tagView = createTagView(model)
            // When tagModel is null, only a model whose tag is null matches, because null equals
            // null.
            if (model?.tag == tagModel?.tag) {
                tagView.setData(model)
                tempTagView = tagView
            }
            val layoutParams = LayoutParams(tagWidth,tagHeight)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.rightMargin = lrMargin
            addView(tagView, layoutParams)
            tagView.viewOnClick {
                if (tempTagView == tagView) {
                    tempTagView = null
                    // Passing null keeps the chip's current text and changes only its colors and
                    // background.
                    tagView.setDefaultStyle(null)
                } else {
                    tagView.setData(model)
                    // The previous chip is reset before the reference moves, so only one chip
                    // stays filled through clicks.
                    tempTagView?.setDefaultStyle(null)
                    tempTagView = tagView
                }

            }
        }
    }



    /**
     * Each chip starts in the default outline style with model.tag as its text, at 12sp and
     * centered.
     */
    private fun createTagView(model: TagModel): TagTextView {
        val tagTextView = TagTextView(context)
        tagTextView.setDefaultStyle(model.tag)
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
        tagTextView.gravity = Gravity.CENTER
        return tagTextView
    }

}
