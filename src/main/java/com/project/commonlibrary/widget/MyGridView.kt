/*
 * Makes the grid report the full height of all its rows, so a scrolling parent does the scrolling
 * instead of the grid.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView as tall as all its rows, for use inside a scrolling parent.
 */
class MyGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST bound this large makes GridView measure every row, and the shift by 2 keeps
        // the value within the 30 size bits a MeasureSpec holds.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
