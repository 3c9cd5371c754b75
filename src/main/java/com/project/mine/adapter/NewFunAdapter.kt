/*
 * Supplies a ViewPager with three pages built on demand. instantiateItem makes an ImageView for
 * the drawable at that position, adds it to the container and returns the view itself as the
 * page's key. That is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.project.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.project.mine.R

/**
 * The new-features pages: one full-size picture each.
 */
class NewFunAdapter(private val context: Context) : PagerAdapter() {
    private val pages = intArrayOf(R.drawable.ic_02, R.drawable.ic_03, R.drawable.ic_04)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setImageResource(pages[position])
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
