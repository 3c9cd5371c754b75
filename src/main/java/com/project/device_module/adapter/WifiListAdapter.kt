/*
 * Shows a list of WifiModel rows in a RecyclerView, where each row is a WifiViewHolder view
 * wrapped in a plain ViewHolder. setData replaces the whole list and redraws it. The click
 * listener is read only when a row is tapped, so it can be set before or after the data.
 */
package com.project.device_module.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.model.WifiModel
import com.project.device_module.widget.WifiViewHolder

class WifiListAdapter : RecyclerView.Adapter<WifiListAdapter.MyViewHolder>() {
    private var listWifiModel: List<WifiModel>? = null
    private var clickListener: ((WifiModel) -> Unit)? = null

    fun setClickListener(clickListener: ((WifiModel) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun setData(wifiListModel: List<WifiModel>) {
        listWifiModel = wifiListModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(WifiViewHolder(viewGroup.context))
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder always builds a WifiViewHolder as the item
        // view.
        val viewHolder: WifiViewHolder = myViewHolder.itemView as WifiViewHolder
        listWifiModel?.let {
            val model = it[i]
            viewHolder.setData(model)
            viewHolder.viewOnClick {
                clickListener?.invoke(model)
            }
        }
    }

    override fun getItemCount(): Int {
        // With no list set, the count is 0, so onBindViewHolder is never called with a null list.
        return listWifiModel?.size ?: 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
