/*
 * Binds saved addresses into rows: a tag label, the address text, the contact name, the phone
 * number and a gendered salutation. An address marked default always shows one shared default tag.
 * Other addresses show their own converted tags, or the label is hidden.
 */
package com.project.o2omodule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.o2omodule.R
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.TagModel
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.widget.TagTextView

class AddressItemAdapter: BaseQuickAdapter<AddressItemModel,BaseViewHolder>(R.layout.address_item_adapter) {
    /**
     * Built on first use, because it reads the adapter's context.
     */
    private val defaultTagModel:TagModel by lazy {
        ProvideData.getDefaultTagModel(context)
    }

    override fun convert(helper: BaseViewHolder, item: AddressItemModel) {
        val tagTextView = helper.getView<TagTextView>(R.id.addressTagTv)
        if(item.isDefault == "1"){
            tagTextView.setData(defaultTagModel)
            tagTextView.visibility = View.VISIBLE
        }else{
            val list = item.tags
            if(list != null){
                tagTextView.setData(ProvideData.convertTagModel(list))
            }
            // The label is hidden only when tags is null; an empty list still leaves it visible.
            tagTextView.visibility = if(list == null) View.GONE else View.VISIBLE
        }
        helper.setText(R.id.addressDetailTv,item.generalAddress)
        helper.setText(R.id.nameTagTv,item.userName)
        helper.setText(R.id.phoneTagTv,item.mobile)

        // Any gender other than "2", including null, falls back to the male string.
        val sex = when(item.gender){
            //1：先生  2：女士,
            "2" -> context.resources.getString(R.string.user_address_add_female)
            else -> context.resources.getString(R.string.user_address_add_male)
        }
        helper.setText(R.id.sexTagTv,sex)
    }
}
