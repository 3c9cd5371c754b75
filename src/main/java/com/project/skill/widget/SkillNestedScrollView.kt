/*
 * Lets upward drags from nested scrolling children scroll this view first until its content
 * reaches the bottom, and offers a programmatic stepped scroll. Both paths measure the remaining
 * range as the first child's measured height minus this view's height.
 */
package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.LogUtils

class SkillNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, 0
    )

    private fun initView() {
    }

    // Consume upward scrolls from the nested child until this view is fully scrolled
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // For example, a 1500 px child in a 1000 px view leaves 500 px; once scrollY reaches it,
        // dy passes to the child.
        val scrollHeight = getChildAt(0).measuredHeight - measuredHeight
        if (dy > 0 && scrollY < scrollHeight) {
            scrollBy(0, dy)
            // Reporting all of dy as consumed stops the nested child from also scrolling the same
            // distance.
            consumed[1] = dy
        }
    }

    fun scroll() {
        val scrollHeight = getChildAt(0).measuredHeight - measuredHeight
        // Runs 180 steps of 1 to 5 px each, 180 to 900 px in total; the range is checked only
        // once, before the loop.
        if (scrollY < scrollHeight) {
            LogUtils.e("开始收起banner图")
            (0 until 180).forEach { _ ->
                val distance = (1..5).random()
                if (distance <= 0) {
                    return@forEach
                }
                scrollBy(0, distance)
            }
        }
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
    }

    private fun <T> getChildView(viewGroup: View?, targetClass: Class<T>): T? {
        if (viewGroup != null && viewGroup.javaClass == targetClass) {
            return viewGroup as T
        }
        (viewGroup as? ViewGroup)?.apply {
            for (index in 0 until childCount) {
                getChildAt(index).apply {
                    if (this is ViewGroup) {
                        val viewTarget = getChildView(this, targetClass)
                        if (viewTarget != null) {
                            return viewTarget
                        }
                    }
                }
            }
        }
        return null
    }
}
