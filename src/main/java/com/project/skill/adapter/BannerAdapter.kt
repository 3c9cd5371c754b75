/*
 * Holds one page of an MZBanner carousel: createView inflates the item layout and keeps its
 * binding, and onBind, called after it, uses that binding for the page at position.
 */
package com.project.skill.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.project.skill.databinding.AdapterBannerItemBinding
import com.zhouwei.mzbanner.holder.MZViewHolder

/**
 * One banner page: shows the drawable whose id is the page's data.
 */
class BannerAdapter : MZViewHolder<Int> {
    private var binding: AdapterBannerItemBinding? = null

    override fun createView(context: Context): View =
        AdapterBannerItemBinding.inflate(LayoutInflater.from(context)).also { binding = it }.root

    override fun onBind(context: Context, position: Int, data: Int) {
        // Does nothing if onBind runs before createView, since binding is still null then.
        binding?.image?.setImageResource(data)
    }
}
