/*
 * Builds banner pages for MZBanner. createView inflates the item layout and keeps its ImageView,
 * and onBind later fills that view. createView must run before onBind; otherwise imageView is
 * still null and nothing is shown.
 */
package com.project.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.project.home.R
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerAdapter<Type> : MZViewHolder<Type> {
    private var imageView: ImageView? = null
    override fun onBind(context: Context, position: Int, data: Type) {
        // An Int is treated as a drawable resource id and a String as an image URL; data of any
        // other type leaves the image unchanged.
        if (data is Int){
            imageView?.setImageResource(data)
        }else if (data is String){   // 指定网络图片
            imageView?.let { Glide.with(context).load(data).into(it) }
        }
    }

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_banner_item, null)
        imageView = view.findViewById<ImageView>(R.id.image)
        return view
    }
}
