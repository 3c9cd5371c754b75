/*
 * Binds the user's outgoing message row (view type 0) with a "replying" placeholder, or with an
 * error icon when the item's status is -1. Tapping that icon resends the message. A resend resets
 * the item in place and hands the text to IMService, whose callback puts the item back into the
 * failed state.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.IMService
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.ImageUtil
import com.project.commonlibrary.utils.SPUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SendTextItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    private val mainScope = MainScope()

    init {
        // Registering the icon is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.chat_it_error_iv)
    }

    override val layoutId: Int
        get() = R.layout.chat_text_send

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.send_avatar).setImageByBitmap(R.mipmap.ic_sex_man) }
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.sendLeftAvatar).setImageByBitmap(R.mipmap.ic_default_portrait) }
        helper.setText(R.id.send_time, DateUtils.formatTime(context, item.createdTime))
        helper.setText(R.id.send_message, item.ask)
        helper.setText(R.id.send_answer, "正在回答中......")
        // Status -1 marks a failed send: the answer placeholder and reply avatar are hidden and
        // the retry icon is shown. Any other status shows the pending reply.
        if (item.status == -1) {
            helper.getView<View>(R.id.send_answer).visibility = View.GONE
            helper.getView<View>(R.id.sendLeftAvatar).visibility = View.GONE
            helper.getView<View>(R.id.chat_it_error_iv).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.send_answer).visibility = View.VISIBLE
            helper.getView<View>(R.id.sendLeftAvatar).visibility = View.VISIBLE
            helper.getView<View>(R.id.chat_it_error_iv).visibility = View.GONE
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatModel.ChatsBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        if (view.id == R.id.chat_it_error_iv) {
            // 重新发送
            mainScope.launch {
                // Resetting itemType to 0 keeps the row on this provider. Status 1 hides the error
                // icon when setData rebinds this position.
                data.itemType = 0
                data.status = 1
                getAdapter()?.setData(position, data)
                val seriNum = SPUtil.getSeriNum(view.context)
                // If no serial number is stored, nothing is sent and the row stays pending.
                if (seriNum != null) {
                    IMService.sendMessage(seriNum, data.ask) {
                        // The callback's status change and rebind go through runOnUiThread, so the
                        // adapter is updated on the UI thread.
                        runOnUiThread {
                            data.status = -1
                            getAdapter()?.setData(position, data)
                        }
                    }
                }
            }
        }
    }

    override val itemViewType: Int
        get() = 0
}
