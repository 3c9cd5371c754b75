/*
 * Fills a feedback list row with the question, its formatted last time and a replied or
 * not-replied status label.
 */
package com.project.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.commonlibrary.utils.DateUtils
import com.project.mine.R
import com.project.mine.model.FeedbackModel

class MineFeedbackAdapter : BaseQuickAdapter<FeedbackModel, BaseViewHolder>(R.layout.adapter_user_fd_item) {
    override fun convert(helper: BaseViewHolder, item: FeedbackModel) {
        helper.setText(R.id.ad_user_fd_title_tv, item.question)
        helper.setText(
            R.id.ad_user_fd_time_tv,
            DateUtils.formatTime(context, item.lastTime)
        )
        val statusTv = helper.getView<TextView>(R.id.ad_user_fd_status_tv)
        // Only statuses 0 and 1 set text. Any other value leaves whatever text the recycled view
        // last showed.
        when(item.status) {
            0 -> statusTv.text = statusTv.resources.getString(R.string.feedback_reply_no)
            1 -> statusTv.text = statusTv.resources.getString(R.string.feedback_reply_ok)
        }
    }
}
