/*
 * Renders a list of strings as inflated text rows, rebuilding every child on each setData call.
 */
package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.project.skill.R

class SkillItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setData(listItem: List<String>) {
        // Clearing first means repeated calls replace the rows instead of appending, and an empty
        // list leaves the view empty.
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        listItem.forEach { item ->
            val view = layoutInflater.inflate(R.layout.custom_skill_item, null)
            // The row is inflated without a parent and its root must be a TextView. These params,
            // with 15 raw pixels above and below, are the only ones applied.
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.setMargins(0, 15, 0, 15)
            (view as TextView).text = item
            addView(view, layoutParams)
        }
    }
}
