/*
 * Fetches conversation messages through the service from ChatApiServiceOld, which onAttach obtains
 * once and onDetach clears. getAppMessageList maps its arguments to string parameters and returns
 * the model only when it carries data.
 */
package com.project.chatmodule.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.ChatApiServiceOld
import com.project.commonlibrary.api.ApiManager

class ChatPresenterOld(private var context: Context) :
    BaseChatPresenter() {

    private var serviceApi: ChatApiServiceOld.HomeServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi = ChatApiServiceOld.getHomeServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    //获取会话消息
    override suspend fun getAppMessageList(
        messageId: Int?,
        upOrDown: Int
    ): ChatModel? {
        val sendParams = ArrayMap<String,String>()
        // The key is always present. A null messageId is sent as an empty string.
        sendParams["chatMsgId"] = messageId?.toString() ?: ""
        // Only 1 maps to "DOWN". Every other value (0, 2, -1) maps to "UP".
        sendParams["upOrDown"] = if (upOrDown == 1) "DOWN" else "UP"
        val chatModel = serviceApi?.chatMsgList(
            ApiManager.getChatList(),
            sendParams
        )
        // Success is judged by non-null data, not by isSuccess as in ChatPresenter, so a response
        // with data is returned whatever its status.
        chatModel?.run {
            if (data != null) {
                return this
            }
        }
        return null
    }

    override suspend fun sendChat(
        token: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?,
        result: (ChatMessageItemModel?) -> Unit
    ) {
    }

    override suspend fun delMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    ) {

    }

    override suspend fun reCallMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    ) {

    }
}
