/*
 * Builds a horizontal row of dot images, one per page, with the dot at currSelected drawn in the
 * selected style. setLength sets the count and resets the selection to 0, and drawCurrSelected
 * only moves the selection. Both of them rebuild every child through draw.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.u3dmodule.R

class ViewPagerIndicator : LinearLayout {
    var sum: Int = 0
        private set
    var currSelected: Int = 0
        private set
    private var selectedId: Int = 0
    private var unselectedId: Int = 0

    constructor(context: Context) : super(context) {
        this.selectedId = R.mipmap.ic_banner_select
        this.unselectedId = R.mipmap.ic_banner_default
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.selectedId = R.mipmap.ic_banner_select
        this.unselectedId = R.mipmap.ic_banner_default
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defaultStyle: Int) : super(context, attrs, defaultStyle) {
        this.selectedId = R.mipmap.ic_banner_select
        this.unselectedId = R.mipmap.ic_banner_default
        init()
    }

    /**
     * Lays the dots out left to right and centres them horizontally.
     */
    fun init() {
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setLength(sum: Int) {
        this.sum = sum
        this.currSelected = 0
        draw()
    }

    fun drawCurrSelected(currSelected: Int) {
        this.currSelected = currSelected
        draw()
    }

    /**
     * Discards all previous dots and creates sum new ones. For example, sum 3 with currSelected 1
     * gives unselected, selected, unselected. An index outside 0 until sum leaves every dot
     * unselected, and a sum of 0 leaves the row empty.
     */
    private fun draw() {
        this.removeAllViews()

        for (i in 0 until this.sum) {
            val imageView = ImageView(this.context)
            // The padding is 5 raw pixels on each side, not dp.
            imageView.setPadding(5, 0, 5, 0)
            if (i == this.currSelected) {
                imageView.setImageDrawable(this.resources.getDrawable(this.selectedId))
            } else {
                imageView.setImageDrawable(this.resources.getDrawable(this.unselectedId))
            }
            this.addView(imageView)
        }


    }
}
