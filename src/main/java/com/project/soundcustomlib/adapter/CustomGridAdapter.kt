/*
 * Shows a grid of speakers. setData stores a UserBean list and triggers a redraw, and getView
 * binds each entry to a reused speeker_item view whose child views are cached in a ViewHolder.
 * Position 0 is always drawn as a fixed add entry. Every other row takes its avatar from the bean,
 * and its text color and mask overlay from the bean's status through changeStatus.
 */
package com.project.soundcustomlib.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.project.commonlibrary.utils.ImageUtil
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean

import kotlinx.coroutines.runBlocking

class CustomGridAdapter(private var context: Context) : BaseAdapter() {

    private var data: List<UserBean>? = null

    /**
     * runBlocking runs the assignment and notifyDataSetChanged on the calling thread and returns
     * only after both finish.
     */
    fun setData(data: List<UserBean>){
        runBlocking { 
            this@CustomGridAdapter.data = data
            notifyDataSetChanged()
        }
    }

    /**
     * Returns an empty list while no data is set, so getCount reports 0 instead of throwing;
     * getItem and getView assert the list is non-null instead.
     */
    fun getData(): List<UserBean> = data ?: emptyList()

    override fun getCount(): Int {
        return getData().size
    }

    override fun getItem(position: Int): Any {
        return data!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder
        var inflateView = convertView
        // A null convertView means there is no view to reuse, so one is inflated and its three
        // child views are cached in a ViewHolder kept as the tag, letting reused views skip
        // findViewById.
        if (inflateView == null) {
            inflateView =
                LayoutInflater.from(context).inflate(R.layout.speeker_item, null)
            viewHolder = ViewHolder()
            viewHolder.avatar = inflateView.findViewById(R.id.speeker_avatar)
            viewHolder.name = inflateView.findViewById(R.id.speeker_name)
            viewHolder.maskView = inflateView.findViewById(R.id.mask_view)
            inflateView.tag = viewHolder
        } else {
            viewHolder = inflateView.tag as ViewHolder
        }
        var avatar = viewHolder.avatar
        var name = viewHolder.name
        var maskView = viewHolder.maskView
        var data = data!![position]
        // The first row ignores avatar and status: it joins name and remark with a space, shows
        // the add icon and hides the mask.
        if(position == 0){
            name?.text = data.name + " " + data.remark
            avatar?.setImageResource(R.mipmap.add)
            maskView?.visibility = View.GONE
        }else{
            name?.text = data.name
            // Without an avatar URL, gender 1 picks the man image and any other value picks the
            // woman image; otherwise Glide loads the URL into the avatar view.
            if(data.avatar.isNullOrEmpty()){
                if(data.gender == 1){
                    avatar?.setImageResource(R.mipmap.man)
                }else{
                    avatar?.setImageResource(R.mipmap.woman)
                }
            }else{
                val requestBuilder =
                    Glide.with(inflateView.context).load(Uri.parse(data.avatar))
                requestBuilder.into(avatar!!)
            }
            // A status with no branch here calls nothing, so the text color and mask keep what a
            // reused view last showed. For example, status 3 shows the garbage image over
            // avatar_other_corner, while 2 and 97 hide the mask.
            when(data.status){
                0 ->{ //生成中
                    changeStatus(viewHolder, com.project.componentlibrary.R.color.color_000000,true, R.mipmap.generating,
                        R.drawable.avatar_other_corner)
                }
                2 -> {
                    changeStatus(viewHolder, com.project.componentlibrary.R.color.color_000000,false, 0,
                        0)
                }
                1, 4 ->{
                    changeStatus(viewHolder, com.project.componentlibrary.R.color.color_000000,true,  R.mipmap.fail,
                        R.drawable.avatar_other_corner)
                }
                3 ->{
                    changeStatus(viewHolder, com.project.componentlibrary.R.color.color_000000,true,  R.mipmap.garbage,
                        R.drawable.avatar_other_corner)
                }
                97 ->{
                    changeStatus(viewHolder, com.project.componentlibrary.R.color.color_000000,false,  0,
                        0)
                }
                99 -> { //选中
                    changeStatus(viewHolder, R.color.color_599cfc,true,  0,
                        R.drawable.avatar_select_no_bg_corner)
                }
                98 ->{ //播放状态
                    changeStatus(viewHolder, R.color.color_599cfc,true,  R.mipmap.playing,
                        R.drawable.avatar_select_corner)
                }
            }
        }
        return inflateView
    }

    /**
     * Sets the name color, then either shows the mask with maskRes applied through ImageUtil's
     * setImageByBitmap or hides it; a bgRes of 0 leaves the mask's current background in place.
     */
    private fun changeStatus(
        viewHolder: ViewHolder,
        color: Int,
        needMask: Boolean,
        maskRes: Int,
        bgRes: Int
    ) {
        viewHolder.name?.setTextColor(context.resources.getColor(color))
        if(needMask){
            viewHolder.maskView?.visibility = View.VISIBLE
            viewHolder.maskView?.let {
                with(ImageUtil) { it.setImageByBitmap(maskRes) }
            }
            if(bgRes != 0){
                viewHolder.maskView?.background = context.getDrawable(bgRes)
            }
        }else{
            viewHolder.maskView?.visibility = View.GONE
        }
    }

    class ViewHolder {
        var avatar: ImageView? = null
        var name: TextView? = null
        var maskView: ImageView? = null
    }
}
