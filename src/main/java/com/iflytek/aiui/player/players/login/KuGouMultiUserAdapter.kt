/*
 * Lists KuGou users in a RecyclerView, one text row showing each user's name, and reports row taps
 * to a listener set through setOnUserClickListener. Each bound row keeps its KuGouUser in the view
 * tag, and the adapter itself handles the click.
 */
package com.iflytek.aiui.player.players.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.iflytek.aiui.player.kugou_remote.R

class KuGouMultiUserAdapter(
    private val listData: List<KuGouUser>
) : RecyclerView.Adapter<KuGouMultiUserAdapter.InnerViewHolder>(),View.OnClickListener
{
    class InnerViewHolder(itemView:View) : RecyclerView.ViewHolder (itemView){
        val user: TextView = itemView.findViewById(R.id.kugou_user_item)!!
    }

    interface OnUserClickListener{
        fun onUserClick(view: View,user:KuGouUser)
    }
    private var clickListener:OnUserClickListener? = null

    override fun onClick(v: View?) {
        if(clickListener != null && v != null){
            // Taps before a listener is set are dropped. The cast relies on onBindViewHolder
            // having stored a KuGouUser in the tag.
            clickListener!!.onUserClick(v,v.tag as KuGouUser)
        }
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        holder.user.text = listData[position].name
        holder.user.setOnClickListener(this)
        // The tag is refreshed on every bind, so a recycled row reports the user it currently
        // shows.
        holder.user.tag = listData[position]
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): InnerViewHolder {
        // Because the root is null, the layout parameters declared on the item's root view are not
        // applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kugou_multi_user_item,null)
        return InnerViewHolder(view)
    }

    fun setOnUserClickListener(listener:OnUserClickListener){
        this.clickListener = listener
    }

}
