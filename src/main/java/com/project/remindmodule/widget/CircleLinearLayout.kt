/*
 * Shows eight selectable rows, one for each label, each backed by a CircleViewHolder. Each row is
 * added as a full-width child 40dp tall. A tap first toggles that row's check icon, then the
 * shared onclick handler applies the rule that row 0 excludes the others. Taps index listHolder by
 * position, so setData must have filled it first.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.remindmodule.R

class CircleLinearLayout : LinearLayout {

    val listHolder = mutableListOf<CircleViewHolder>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    private fun makeView(position: Int): CircleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.remind_custom_cicle_view, null)
        val holder = CircleViewHolder(view, position)
        // A tap toggles first and onclick runs second. So tapping an already selected row 0
        // briefly toggles it off, then setSelect turns it back on. Row 0 therefore stays selected.
        holder.itemView.viewOnClick {
            holder.selectIv()
            onclick(position)
        }
        return holder
    }

    // Item 0 excludes all others; selecting any other item deselects item 0
    private val onclick :(Int)->Unit ={
        if(it == 0){
            listHolder[0].setSelect()
            for(i in 1 until 8){
                listHolder[i].clearSelect()
            }
        }else{
            listHolder[0].clearSelect()
        }
    }

    fun setData(listStr: Array<String>) {
        listHolder.clear()
        for (position in 0 until 8) {
            val holder = makeView(position)
            // listStr needs at least eight entries, or indexing throws.
            holder.setData(listStr[position])
            addView(holder.itemView,ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context,40f))
            listHolder.add(holder)
        }
    }
}
