/*
 * Wraps one inflated row view, with a label and a check icon. isSelect is kept in step with the
 * icon's visibility.
 */
package com.project.remindmodule.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.project.remindmodule.R

class CircleViewHolder(val itemView: View, val position: Int) {

    private val textTv =itemView. findViewById(R.id.custom_c_tv) as TextView
    private val cIv = itemView.findViewById<ImageView>(R.id.custom_c_iv)

    var isSelect = false
    fun setData(name: String) {
        textTv.text = name
    }

    fun selectIv() {
        // Flips the state. A selected row hides its icon, and an unselected row shows it.
        if (isSelect) cIv.visibility = View.GONE else cIv.visibility = View.VISIBLE
        isSelect = isSelect.not()
    }

    fun clearSelect() {
        isSelect = false
        cIv.visibility = View.GONE
    }

    fun setSelect() {
        isSelect = true
        cIv.visibility = View.VISIBLE
    }
}
