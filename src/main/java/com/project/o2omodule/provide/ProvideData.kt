/*
 * Reads the tag and hot-city lists from JSON files bundled in assets, builds TagModel values from
 * two string resources or from an '&'-joined string, and shows an order state code as text and
 * colour on a TextView. The two list loaders and convertTagModel catch every exception, print it
 * and return null, so callers must handle null. The String.blank extension splits ticket codes
 * into groups of four characters. setTextValue uses it to show the movie ticket states 141 to 143.
 */
package com.project.o2omodule.provide

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.AssetsData
import com.project.o2omodule.R
import com.project.o2omodule.model.TagModel

object ProvideData{
    /**
     *  获取本地标签列表
     */
    fun getTagList(context: Context): List<TagModel>? {
        try {
            val json = AssetsData.getStringFromAssets(context, "addressTag.json")
            // The TypeToken keeps the full generic type List<TagModel>, which Gson needs to build
            // TagModel elements instead of plain maps.
            return GsonBuilder().create().fromJson<List<TagModel>>(json, object : TypeToken<List<TagModel>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when the asset is missing or cannot be read, or when the JSON is malformed.
        return null
    }

    fun getHotCity(context: Context): List<String>? {
        try {
            val json = AssetsData.getStringFromAssets(context, "hotCity.json")
            return GsonBuilder().create().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取默认标签
     */
    fun getDefaultTagModel(context: Context): TagModel {
        // Built from two string resources and never null, unlike the parsed values.
        return TagModel(context.resources.getString(R.string.user_address_default_tag), context.resources.getString(R.string.user_address_default_color))
    }

    /**
     * 转化标签模型
     */
    fun convertTagModel(tagStr: String?): TagModel? {
        if (tagStr == null || tagStr.isEmpty()) {
            return null
        }

        var model: TagModel? = null
        try {
            // "A&B" splits to ["A","B"]. A string with no '&' gives one element, so list[1]
            // throws, the error is caught and null is returned. Parts after a second '&' are
            // ignored.
            val list = tagStr.split("&")
            model = TagModel(list[0], list[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return model
    }


    /**
     * 设置订单状态文字及颜色
     */
    fun setTextValue(payStatusTv: TextView, orderState: Int, ticketCode: String? = null,hasColor:Boolean=false) {
        // Any state code not matched below keeps this text and the color_333333 colour.
        var stateStr = "未知"
        var textColor = payStatusTv?.resources?.getColor(com.project.citypickerlibrary.R.color.color_333333) ?:0
        Log.e("msg.... setTextValue....    "+ticketCode)
        // Prefix added in front of the ticket text for states 141 to 143.
        val myTicket =payStatusTv?.resources?.getString(R.string.user_service_movie_code)
        when (orderState) {
            101 -> {
                stateStr = "待支付"
            }
            102 -> stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_pay_success)?:""
            103 -> {
                // State 103 is the only one from 101 to 123 that changes the text colour.
                textColor = payStatusTv?.resources?.getColor(com.project.citypickerlibrary.R.color.color_main)?:0
                stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_cancel)?:""
            }
            104 ->stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_refund)?:""
            105 -> stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_refund_success)?:""
            106->stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_refund_failed)?:""

            107->stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_done)?:""
            121 -> stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_taking)?:""
            122 -> stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_delivery)?:""
            123 -> stateStr =payStatusTv?.resources?.getString(R.string.user_order_state_apply)?:""

            //电影票
            141 -> {
                if (hasColor) {
                    textColor = payStatusTv?.resources?.getColor(R.color.color_50ffe5d4)?:0
                }
                // A non-empty code such as "12345678" is shown as "1234 5678".
                val ss = if(ticketCode?.isNotEmpty() == true) {
                    ticketCode.blank()
                }else{
                  payStatusTv?.resources?.getString(R.string.user_service_movie_page_tictet)
                }
                stateStr =myTicket+ss
            }

            142->{
                if (hasColor) {
                    textColor = payStatusTv?.resources?.getColor(R.color.color_50ffe5d4)?:0
                }
                val ss = if(ticketCode?.isNotEmpty() == true) {
                    ticketCode.blank()
                }else{
                     "已出票"
                }
                stateStr =myTicket+ss
            }

            143->{
                if (hasColor) {
                    textColor = payStatusTv?.resources?.getColor(com.project.citypickerlibrary.R.color.color_999999)?:0
                }

                // Assigning the flags replaces all other paint flags on the view. No other branch
                // changes the flags.
                payStatusTv?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // Only a null code falls back to "已取票". An empty code stays an empty string, so
                // only the prefix is shown.
                var ss =ticketCode?.blank()?:"已取票"
                stateStr =myTicket+ss
            }

        }

        payStatusTv?.text = stateStr
        payStatusTv?.setTextColor(textColor)

    }
}

/**
 * Puts a space before every character whose index is a positive multiple of 4, so "1234567890"
 * becomes "1234 5678 90". An empty string gives an empty string.
 */
fun String.blank() :String{
    val stringBuilder = StringBuilder()
    var index = 0
    this.forEach {
        if (index % 4 == 0 && index != 0) {
            stringBuilder.append(" $it")
        } else {
            stringBuilder.append(it)
        }
        index += 1
    }
    return stringBuilder.toString()
}
