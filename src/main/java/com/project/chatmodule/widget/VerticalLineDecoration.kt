/*
 * Adds vertical gaps between RecyclerView items through item offsets. Every item after the first
 * gets a top gap. The first item gets a top gap and a custom bottom gap only when isFirst is set.
 * The last item's bottom gap is enlarged unless isLastExpand is false. The three constructors
 * differ only in which of these fields they fill.
 */
package com.project.chatmodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalLineDecoration : RecyclerView.ItemDecoration {
    private var mVerticalSpacing = 0
    private var mFristSpaceing: Int = 0
    private var isFirst = false
    private var mLastSpacing = 0
    private var isLastExpand = true

    constructor(
        verticalSpacing: Int,
        firstSpacing: Int,
        isFirst: Boolean,
        mLastSpacing: Int
    ) {
        mVerticalSpacing = verticalSpacing
        mFristSpaceing = firstSpacing
        this.isFirst = isFirst
        this.mLastSpacing = mLastSpacing
    }

    constructor(verticalSpacing: Int, isFirst: Boolean, mLastSpacing: Int) {
        mVerticalSpacing = verticalSpacing
        this.isFirst = isFirst
        this.mLastSpacing = mLastSpacing
        mFristSpaceing = verticalSpacing
    }

    /**
     * Leaves isFirst false and mLastSpacing 0, so the first item gets no offsets from this
     * decoration.
     */
    constructor(verticalSpacing: Int, isLastExpand: Boolean = true) {
        mVerticalSpacing = verticalSpacing
        this.isLastExpand = isLastExpand
    }


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition != 0) {
            outRect.top = mVerticalSpacing
        } else if (isFirst) {
            outRect.bottom = mFristSpaceing
            outRect.top = mVerticalSpacing
        }
        val adapter = parent.adapter!!
        // Runs after the first-item rule, so a single item's bottom comes from here. Example:
        // spacing 10 and last spacing 20 give 10 * 3 + 20 = 50.
        if (childAdapterPosition == adapter.itemCount - 1) {
            if (isLastExpand) {
                outRect.bottom =
                    mVerticalSpacing * 3 + mLastSpacing
            } else {
                outRect.bottom = mVerticalSpacing
            }
        }
    }
}
