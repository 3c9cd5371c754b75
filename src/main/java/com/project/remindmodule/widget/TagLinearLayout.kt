/*
 * Fills a flexbox with one single-line TextView per string, all styled the same way, and reports a
 * tapped tag by its text. setData clears the old children and stores the style flag before any
 * view is built, because makeTextView reads that flag. setShowViews hides or shows every tag.
 * While the tags are hidden, the click check ignores taps on them.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.project.commonlibrary.R
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick

class TagLinearLayout : FlexboxLayout {

     /**
      * Read by makeTextView, and replaced on each setData call, so every tag from one call shares
      * a single style.
      */
     private var isPrimaryBg = true
     /**
      * 8dp converted to pixels once, on first use. It is used as the top and right gap around each
      * tag.
      */
     private val margin: Int by lazy { DensityUtil.dip2px(context, 8f) }


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

     fun setData(args: List<String>, isPrimaryBg: Boolean, onClick: (String) -> Unit) {
        removeAllViews()
        // Must be assigned before the loop below, since makeTextView picks the background from it.
        this.isPrimaryBg = isPrimaryBg
        args.forEach { tag ->
            val view = makeTextView(tag).apply {
                // clicks only count while the tag is shown
                viewOnClick {
                    if (visibility == View.VISIBLE) {
                        onClick(tag)
                    }

                }
                // The view is added before its margins are set, because it has no layout params
                // until the flexbox gives it some. If the params are not
                // FlexboxLayout.LayoutParams, the safe cast skips the margins.
                addView(this)
                (this.layoutParams as? FlexboxLayout.LayoutParams)?.setMargins(0, margin, margin, 0)
            }
        }
    }


    fun setShowViews(show: Boolean) {
        for (i in 0 until childCount) {
            // INVISIBLE rather than GONE keeps each tag's space, so the layout does not reflow
            // when tags are hidden.
            getChildAt(i).visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun makeTextView(tag: String): View =
            TextView(context).also { tv ->
                tv.text = tag
                if (isPrimaryBg) {
                    // The primary style sets both the main text colour and the primary background.
                    // The other style sets only a background and keeps the default text colour.
                    tv.setTextColor(resources.getColor(R.color.color_main))
                    tv.setBackgroundResource(com.project.remindmodule.R.drawable.btn_empty_primary_bg)
                } else {
                    tv.setBackgroundResource(com.project.remindmodule.R.drawable.ddd_empty_rectangle)
                }
                // Padding is 15dp left and right and 10dp top and bottom, converted to pixels.
                val horizontal = DensityUtil.dip2px(context, 15f)
                val vertical = DensityUtil.dip2px(context, 10f)
                tv.setPadding(horizontal, vertical, horizontal, vertical)
                tv.gravity = Gravity.CENTER
                tv.setLines(1)
            }

}
