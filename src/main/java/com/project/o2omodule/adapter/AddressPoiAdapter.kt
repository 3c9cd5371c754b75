/*
 * Lists map POI search results with load-more support, highlighting the current keyword in each
 * title when one is set. The detail line joins the city, district and snippet, and the first row's
 * icon marks that row as selected.
 */
package com.project.o2omodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.KeywordUtil
import com.project.o2omodule.R

class AddressPoiAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.address_poi_item_adapter), LoadMoreModule {

    var keyword:String? = null


    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        if(TextUtils.isEmpty(keyword)){
            helper.setText(R.id.nameTv,item.title)
        }else{
            val nameTv = helper.getView<TextView>(R.id.nameTv)
            val color = nameTv.context.resources.getColor(com.project.citypickerlibrary.R.color.color_main)
            // keyword is non-empty on this branch, so the !! cannot fail. The match is coloured
            // with the library's main colour.
            nameTv.text = KeywordUtil.matcherSearchTitle(color,item.title,keyword!!)
            Log.e("${item.title}   $keyword")
        }

        Log.e("item... ${item.distance}  ${item.snippet}  ${item.direction}")
        helper.setText(R.id.detailTv,"${item.cityName}${item.adName}${item.snippet}")
        val view = helper.getView<ImageView>(R.id.poiLeftIv)
        // The row at layoutPosition 0 gets the selected icon; every later row gets the default
        // one.
        if(helper.layoutPosition == 0){
            view.setImageResource(R.mipmap.ic_o2o_sex_select)
        }else{
            view.setImageResource(R.mipmap.ic_o2o_sex_default)
        }
    }


}
