/*
 * Binds question-and-answer records into rows of the layout given to the constructor, filling the
 * question text, the answer text and a formatted time.
 */
package com.project.chatmodule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.utils.DateUtils

class StaticMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChatModel.ChatsBean, BaseViewHolder>(layoutResId, null){
    override fun convert(holder: BaseViewHolder, item: ChatModel.ChatsBean) {
        holder.setText(R.id.adapter_home_ask_tv,item.ask)
        holder.setText(R.id.adapter_home_answer_tv,item.answer)



        // DateUtils formats generateTime into a display string.
        holder.getView<TextView>(R.id.adapter_home_time_tv).text=DateUtils.formatTime(context,item.generateTime)
    }
}
