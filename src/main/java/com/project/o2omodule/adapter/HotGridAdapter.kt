/*
 * A plain BaseAdapter for a grid of strings. It holds its own list, which setNewData replaces
 * before notifying the view.
 */
package com.project.o2omodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.project.o2omodule.R

class HotGridAdapter(private val context: Context) : BaseAdapter() {

    private val hotList by lazy { mutableListOf<String>() }

    override fun getView(position: Int, v: View?, parent: ViewGroup?):View{
        // Inflates a fresh row on every call and ignores the recycled view v.
        val contentV = LayoutInflater.from(context).inflate(R.layout.o2o_hot_city_item_adapter,parent,false)
        val nameTv = contentV.findViewById<TextView>(R.id.hotNameTv)
        nameTv.text = getItem(position)
        return contentV
    }

    /**
     * Copies the given items into the internal list; a null argument leaves the list empty.
     * Positions double as item ids.
     */
    fun setNewData(lists:MutableList<String>?){
        hotList.clear()
        lists?.apply {
            hotList.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): String {
        return hotList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return hotList.size
    }
}
