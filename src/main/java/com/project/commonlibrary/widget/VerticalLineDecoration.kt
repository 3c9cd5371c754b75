/*
 * Vertical-list decoration that puts a fixed gap above each item except the first, an optional gap
 * above the first item, and a separate bottom offset on the last item.
 */
package com.project.commonlibrary.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated("link seek VerticalDecoration")
class VerticalLineDecoration : RecyclerView.ItemDecoration {
    // 间距
    private var mVerticalSpacing = 0

    // 第一个条目的间距
    private var mFristSpaceing = 0

    // 是否给第一个条目设置间距
    var isFirst = false

    //最后一个Item条目距离底部的间距
    private var mLastSpacing = 0

    // 是否扩展最后一个item
    var isLastExpand = true

    /**
     * Leaves the first item without a top gap and the extra last spacing at 0.
     */
    constructor(verticalSpacing: Int, isLastExpand: Boolean=true) {
        mVerticalSpacing = verticalSpacing
        this.isLastExpand = isLastExpand
    }


    constructor(verticalSpacing: Int, firstSpacing: Int, isFirst: Boolean, lastSpacing: Int) {
        mVerticalSpacing = verticalSpacing
        mFristSpaceing = firstSpacing
        this.isFirst = isFirst
        mLastSpacing = lastSpacing
    }

    constructor(verticalSpacing: Int, isFirst: Boolean, lastSpacing: Int) {
        mVerticalSpacing = verticalSpacing
        this.isFirst = isFirst
        mLastSpacing = lastSpacing
        // The first item gets the same gap as the others.
        mFristSpaceing = mVerticalSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view without an adapter position returns -1 and is treated as a non-first item.
        val pos = parent.getChildAdapterPosition(view)
        // 如果当前条目位置不为0, 则对上边距赋值
        if (pos != 0) {
            outRect.top = mVerticalSpacing
        } else {
            if (this.isFirst)
                outRect.top = mFristSpaceing
        }
        // 给最后一个条目赋值
        if (pos == parent.adapter!!.itemCount - 1) {
            if (isLastExpand) {
                // For example, spacing 10 and lastSpacing 20 give a bottom of 10*3+20 = 50; a
                // single-item list gets both the first-item top and this bottom.
                outRect.bottom = mVerticalSpacing * 3 + mLastSpacing
            } else {
                outRect.bottom = mVerticalSpacing
            }
        }
    }
}
