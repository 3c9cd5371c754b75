/*
 * Draws a horizontal row of dots, one per page, with the selected index using a different
 * drawable. Every change removes all children and rebuilds them from sum, selected and the two
 * drawable ids. setLength also resets the selection to the first dot.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.chatmodule.R

/**
 * Description    Viewpager分页符
 **/
class ViewPagerIndicator : LinearLayout {
    private var sum: Int = 0
    fun getSum(): Int {
        return sum
    }
    private var selected = 0
    private var selectedId = R.mipmap.ic_index_select
    private var unselectedId = R.mipmap.ic_index_default

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL

    }

    fun setLength(sum: Int) {
        this.sum = sum
        selected = 0
        removeAllViews()
        draw()
    }

    fun setSelected(selected: Int) {
        removeAllViews()
        // Wraps out-of-range indexes: with sum 3, index 4 becomes 1. A sum of 0 gives 0 and avoids
        // a division by zero.
        this.selected = if (sum == 0) 0 else selected % sum
        draw()
    }

    fun setSelected(selected: Int, selected_id: Int, unselected_id: Int) {
        removeAllViews()
        // The new drawables stay in effect for later redraws too.
        this.selectedId = selected_id
        this.unselectedId = unselected_id
        this.selected = if (sum == 0) 0 else selected % sum
        draw()
    }

    /**
     * Only appends views, so callers clear the children first to avoid duplicate dots.
     */
    private fun draw() {
        for (i in 0 until this.sum) {
            val iv = ImageView(context)
            // Padding is in raw pixels, not dp.
            iv.setPadding(5, 0, 5, 0)
            if (i == selected) {
                iv.setImageDrawable(resources.getDrawable(selectedId))
            } else {
                iv.setImageDrawable(resources.getDrawable(unselectedId))
            }
            addView(iv)
        }
    }

    fun getSelected(): Int {
        return selected
    }

}
