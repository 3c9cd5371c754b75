/*
 * A frame layout that inflates the home top item layout into itself in every constructor and can
 * show or hide it.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.project.home.R

class TopViewHolder : FrameLayout {
    private val msgTopView: View?

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // Inflating with this as root and attaching returns the holder itself, so setShowMsg
        // changes the visibility of the whole holder.
        msgTopView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_home_top_item, this)
    }

    fun setShowMsg(show: Boolean) {
        msgTopView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun removeView(view: View) {
        super.removeView(view)
    }
}
