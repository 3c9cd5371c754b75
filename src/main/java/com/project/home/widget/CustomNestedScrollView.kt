/*
 * A NestedScrollView that takes upward drags from nested children for itself until its own content
 * is fully scrolled, and can collapse its top content in small steps on request.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.LogUtils

class CustomNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, 0)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val child = getChildAt(0)
        // Example: a 1500 px child in a 1000 px view gives maxScrollY 500. While scrollY is below
        // that, each positive dy is scrolled here and reported as fully consumed, so the nested
        // child does not move. Negative dy is left unconsumed, and the superclass method is never
        // called.
        val maxScrollY = child.measuredHeight - measuredHeight

        if (dy > 0 && scrollY < maxScrollY) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    fun scroll() {
        val child = getChildAt(0)
        val maxScrollY = child.measuredHeight - measuredHeight
        if (scrollY < maxScrollY) {
            LogUtils.e("开始收起banner图")
            // Runs 180 steps of 1 to 5 px each, so one call moves between 180 and 900 px in total,
            // and maxScrollY is checked only once, before the loop.
            for (x in 0 until 180) {
                val temp = (1..5).random()
                if (temp > 0)
                    scrollBy(0, temp)
            }
        }
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
    }

    private fun <T> getChildView(viewGroup: View?, targetClass: Class<T>): T? {
        if (viewGroup != null && viewGroup.javaClass == targetClass)
            return viewGroup as T
        if (viewGroup is ViewGroup) {
            for (index in 0 until viewGroup.childCount) {
                val childView: View = viewGroup.getChildAt(index)
                if (childView is ViewGroup) {
                    getChildView(childView, targetClass)?.let { return it }
                }
            }
        }
        return null
    }


}
