/*
 * Shows emoji tiles in a fixed layout and hands each EmojiItemView its model. Long presses go to
 * adapterCallBack with the view and model. selectEvent passes straight to the view, and
 * userSelected decides whether a tile is drawn selected.
 */
package com.project.chatmodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.EmojiModel
import com.project.chatmodule.widget.EmojiItemView

class EmojiItemAdapter: BaseQuickAdapter<EmojiModel, BaseViewHolder>(R.layout.chat_emoji_item) {
    var userSelected:((String,EmojiItemView)->Boolean)? = null
    var adapterCallBack:((Boolean,EmojiItemView,EmojiModel)->Unit)? = null
    var selectEvent:((EmojiItemView,Boolean)->Unit)? = null
    override fun convert(holder: BaseViewHolder, item: EmojiModel) {
        val meil = holder.getView<EmojiItemView>(R.id.ad_ff_main_rl)
        meil.setData(item)
        meil.onLongEvent = {
            adapterCallBack?.invoke(it,meil,item)
        }
        meil.selectEvent = selectEvent
        // Only a true answer marks the tile; a null callback or false leaves it as it is.
        if (userSelected?.invoke(item.resourseid,meil) == true) {
            meil.setChatSelected()
        }
    }

}
