/*
 * Binds chat rows in a load-more list. Each row shows its ask text, and the row decides whether to
 * show its timestamp label by comparing its createdTime with the item one position earlier in the
 * data list.
 */
package com.project.chatmodule.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.utils.DateUtils

class ChatItemAdapter(layoutResId:Int): BaseQuickAdapter<ChatModel.ChatsBean,BaseViewHolder>(layoutResId),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChatModel.ChatsBean) {
        holder.setText(R.id.chat_it_message_tv,item.ask)?.apply {
            val time = this.getView<TextView>(R.id.chat_it_message_time_tv)
            // Data index of the preceding message: holder position minus header rows, minus one,
            // null when there is no earlier item.
            val position = holder.adapterPosition - headerLayoutCount - 1
            val previous = if (position < 0) null else getItem(position)
            // Time shows for the first row, when the earlier item has no recorded time (0), or
            // when the gap test passes; otherwise the label is GONE, so it takes no space.
            if (previous == null || previous.createdTime == 0L || showTime(item.createdTime,previous.createdTime)) {
                time.text = DateUtils.formatTime(context,item.createdTime)
                time.visibility = View.VISIBLE
            }else {
                time.visibility = View.GONE
            }
        }
    }
    /**
     * Returns true when time2 exceeds time1 by more than 600000 ms; e.g. time2 1000000 and time1
     * 300000 differ by 700000, so the time shows.
     */
    private fun showTime(time1:Long,time2:Long):Boolean{
        //与上一条消息间隔超过10分钟才显示时间
        return time2 - time1 > 10 * 60 * 1000
    }
}
