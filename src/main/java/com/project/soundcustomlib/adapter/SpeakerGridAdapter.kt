/*
 * Shows a grid of speakers. setData stores a UserBean list and redraws, and getView binds each
 * entry to a reused speeker_item view cached in a ViewHolder. The name shown depends on the app's
 * applied language, with a per-locale lookup for Locale.UK. The avatar comes from the bean's URL
 * or gender. Only statuses 97, 98 and 99 change the text color and mask through changeStatus.
 * Unlike CustomGridAdapter, this adapter treats position 0 as an ordinary row.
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

import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.Glide
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import java.util.Locale

class SpeakerGridAdapter(private var context: Context) : BaseAdapter() {

    private var data: List<UserBean>? = null

    fun setData(data: List<UserBean>){
        runBlocking { 
            this@SpeakerGridAdapter.data = data
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        // Reports 0 until setData is called. getItem and getView assert that the list is non-null,
        // so they rely on being asked only for positions below this count.
        return data?.size ?: 0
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
        var data = data!![position]

        // The applied language is compared against whole Locale constants, so any other locale,
        // plain English included, falls to the else branch and shows data.name.
        val language = LanguageUtils.getAppliedLanguage()
        when(language){
            Locale.SIMPLIFIED_CHINESE ->{
                viewHolder.name?.text = data.name
            }
            Locale.UK ->{
                try {
                    val i18n = data.geti18n()
                    // Locale.UK.toString() is "en_GB", which contains no "zh_us", so the key
                    // looked up in i18n is "en_GB".
                    val uk = i18n?.get(Locale.UK.toString().replace("zh_us","en_GB"))
                    // A null i18n, a missing or non-object entry, or no "name" key all throw. The
                    // catch logs and falls back to data.name.
                    uk as JSONObject
                    // The entry's "name" value is shown through toString, whatever JSON type it
                    // holds.
                    viewHolder.name?.text = uk.get("name").toString()
                }catch (e: Exception){
                    e.printStackTrace()
                    viewHolder.name?.text = data.name
                }
            }
            else -> {
                viewHolder.name?.text = data.name
            }
        }

        // Without an avatar URL, gender 1 gives the man image and any other value gives the woman
        // image; otherwise Glide loads the URL.
        if(data.avatar.isNullOrEmpty()){
            if(data.gender == 1){
                viewHolder.avatar?.setImageResource(R.mipmap.man)
            }else{
                viewHolder.avatar?.setImageResource(R.mipmap.woman)
            }
        }else{
            val requestBuilder =
                Glide.with(inflateView.context).load(Uri.parse(data.avatar))
            requestBuilder.into(viewHolder.avatar!!)
        }
        // Statuses other than 97, 98 and 99 call nothing here, so a reused view keeps the text
        // color and mask set for its previous item.
        when(data.status){
            99 -> { //选中
                changeStatus(viewHolder, com.project.commonlibrary.R.color.color_main,true,  0,
                    R.drawable.avatar_select_no_bg_corner)
            }
            98 ->{ //播放状态
                changeStatus(viewHolder, com.project.commonlibrary.R.color.color_main,true,  R.mipmap.playing,
                    R.drawable.avatar_select_corner)
            }
            97 ->{
                changeStatus(viewHolder, com.project.commonlibrary.R.color.color_000000,false,  0,
                    0)
            }
        }
        return inflateView
    }

    /**
     * Sets the name color, then either shows the mask with maskRes as its image or hides it. A
     * bgRes of 0 keeps the mask's current background; status 97 passes 0 for both values and only
     * hides the mask.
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
            viewHolder.maskView?.setImageResource(maskRes)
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
