/*
 * List-item view that shows a speaker's name and avatar from a UserBean and marks the speaker's
 * state by the name colour and a mask image over the avatar; setData maps the bean's status code
 * to one changeStatus call.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.SpeekerItemBinding
import com.project.soundcustomlib.model.UserBean

class SpeakerItem : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initView()
    }

    private fun initView() {
        binding = SpeekerItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.speeker_item,this))
    }

    private var binding: SpeekerItemBinding? = null
    fun setData(bean: UserBean) {
        binding?.speekerName?.text = bean.name
        // An empty or null avatar skips loading, so the avatar view keeps whatever it already
        // shows.
        if (!bean.avatar.isNullOrEmpty()){
            Glide.with(context).load(Uri.parse(bean.avatar)).into(binding!!.speekerAvatar)
        }
        // 97: 未选中, 98: 选中并播放, 99: 选中
        when(bean.status){
            // A status outside 97 to 99 matches no branch and leaves the colour and mask as they
            // were.
            97 -> {
                changeStatus(com.project.commonlibrary.R.color.color_000000, false, 0, 0)
            }

            98 -> {
                changeStatus(
                    com.project.commonlibrary.R.color.color_main,
                    true,
                    R.mipmap.playing,
                    R.drawable.avatar_select_corner
                )
            }

            // Passing image 0 clears the mask's picture, leaving only the selection border.
            99 -> {
                changeStatus(
                    com.project.commonlibrary.R.color.color_main,
                    true,
                    0,
                    R.drawable.avatar_select_no_bg_corner
                )
            }
        }
    }

    private fun changeStatus(
        i: Int,
        visible: Boolean,
        image: Int,
        background: Int
    ) {
        // i is a colour resource id, resolved against the current context.
        binding?.speekerName?.setTextColor(context?.resources?.getColor(i)!!)
        if (visible) {
            binding?.maskView?.visibility = VISIBLE
            binding?.maskView?.setImageResource(image)
            // A zero background keeps the mask's existing background instead of clearing it.
            if (background!=0){
                binding?.maskView?.background = context?.getDrawable(background)
            }
        } else {
            binding?.maskView?.visibility = GONE
        }
    }
}
