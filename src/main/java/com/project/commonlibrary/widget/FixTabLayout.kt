/*
 * Shrinks each tab of a Material TabLayout to the width of its label with equal side margins,
 * reading each tab's private textView field by reflection and rewriting the tab's layout params.
 */
package com.project.commonlibrary.widget

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.project.commonlibrary.utils.DensityUtil

object FixTabLayout {

    /**
     * 设置padding
     * @param tabLayout
     */
    fun fixTabLayout(tabLayout: TabLayout) {
        // Deferred so that the tabs exist and are usually measured before their widths are read.
        tabLayout.post {
            try {
                val tabLayoutChild = tabLayout.getChildAt(0) as LinearLayout
                val margin = DensityUtil.dip2px(tabLayout.context, 10f)
                for (i in 0 until tabLayoutChild.childCount) {
                    val tabLayoutChildAt = tabLayoutChild.getChildAt(i)
                    // Relies on the tab class declaring a field named textView; if it does not,
                    // the exception is caught below and the remaining tabs keep their layout.
                    val mTextViewField = tabLayoutChildAt.javaClass.getDeclaredField("textView")
                    mTextViewField.setAccessible(true)
                    val mTextView = mTextViewField[tabLayoutChildAt] as TextView
                    tabLayoutChildAt.setPadding(0, 0, 0, 0)
                    var width = 0
                    width = mTextView.width
                    if (width == 0) {
                        // Zero specs mean UNSPECIFIED, which gives the label's natural width when
                        // it has not been laid out yet.
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }
                    val layoutParams = tabLayoutChildAt.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = width
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                    tabLayoutChildAt.layoutParams = layoutParams
                    tabLayoutChildAt.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
