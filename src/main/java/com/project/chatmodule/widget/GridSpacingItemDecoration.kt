/*
 * Gives each grid cell left and right offsets from its column (position % spanCount) so all
 * columns lose the same width, plus top and bottom offsets from its row. The arithmetic assumes
 * every item fills exactly one span.
 */
package com.project.chatmodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns: hSpacing between columns, vSpacing between rows, and
 * with includeEdge the same gaps around the outside.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as rows being removed, get no offsets.
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // Example with spanCount 3 and hSpacing 30: the columns get left/right 30/10, 20/20
            // and 10/30. Every inner gap is then 30, both edges are 30, and each cell loses 40.
            outRect.left = hSpacing - column * hSpacing / spanCount
            outRect.right = (column + 1) * hSpacing / spanCount
            if (position < spanCount) outRect.top = vSpacing
            outRect.bottom = vSpacing
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0. The inner gaps stay 30, the edges
            // are 0, and only rows after the first get a top gap.
            outRect.left = column * hSpacing / spanCount
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
            if (position >= spanCount) outRect.top = vSpacing
        }
    }
}
