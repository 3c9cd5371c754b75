/*
 * Spaces the rows of a vertical RecyclerView and paints a separator in each gap. getItemOffsets
 * opens the gaps and onDraw draws into them, and both decide by the item's adapter position, not
 * its place among the laid-out children.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.project.commonlibrary.R

/**
 * Vertical list spacing: spacing above every item but the first, a lineHeight-px divider line in
 * the middle of each gap, and lastSpacing below the last item.
 */
class VerticalDecoration(context: Context, private val spacing: Int, private val lineHeight: Int, private val lastSpacing: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_line) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // A child being removed reports position -1 and, like position 0, gets no top gap.
        if (pos > 0) outRect.top = spacing
        // A one-item list gets only lastSpacing, because position 0 is both the first and the last
        // item.
        if (pos == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = lastSpacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A lineHeight of zero or less leaves the gaps empty.
        if (lineHeight <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // This centres the line in the gap. For example, spacing 20 and lineHeight 2 put the
            // line's top 11 px and its bottom 9 px above the child.
            val top = child.top - (spacing + lineHeight) / 2f
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint)
        }
    }
}
