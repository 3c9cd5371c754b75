/*
 * Talks to the chat backend through ChatApiService. onAttach obtains the service, and onDetach
 * drops it. Each suspend method in between builds request parameters, calls an endpoint path from
 * ApiManager and turns the response into a return value or a callback. While the service is null,
 * every call yields null or a false/null callback without any request. Failed send, delete and
 * recall calls also show a toast.
 */
package com.project.chatmodule.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.ChatApiService
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log

class ChatPresenter(private val mContext: Context) : BaseChatPresenter() {

    private var serviceApi: ChatApiService.ChatService? = null

    override fun onAttach() {
        super.onAttach()
        // A repeated attach keeps the existing service instance.
        if (serviceApi == null) {
            serviceApi = ChatApiService.getChatServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Calls made after this get null responses through the ?. chain.
        serviceApi = null
    }

    //获取会话消息
    override suspend fun getAppMessageList(messageId: Int?, upOrDown: Int): ChatModel? {
        val model = serviceApi?.getAppMessageList(
            ApiManager.getChatList(),
            messageId?.toString(), upOrDown
        )
        // Only a successful model is returned. A failed response and a missing service both give
        // null, so a caller cannot tell them apart.
        model?.run {
            if (isSuccess)
                return this
        }
        return null
    }

    //获取即时消息，messageId 为空时取最新一页
    suspend fun getMessageList(messageId: Int?, pageSize: Int): ChatMessageListModel? {
        val params = ArrayMap<String, String>()
        // A null messageId leaves the key out entirely, whereas ChatPresenterOld sends an empty
        // string.
        messageId?.let { params["instantMsgId"] = it.toString() }
        params["pageSize"] = pageSize.toString()
        // takeIf turns any unsuccessful response into null.
        return serviceApi?.getMessageList(ApiManager.messageList(), params)?.takeIf { it.isSuccess }
    }

    //发送聊天消息
    override suspend fun sendChat(
        token: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?,
        result: (ChatMessageItemModel?) -> Unit
    ) {
        // Only the non-null optional fields become parameters, while msgType is always sent. For
        // example, a text message carries just msgType and content.
        val sendParams = ArrayMap<String, String>()
        emojiId?.apply { sendParams["emojiId"] = emojiId }
        sendParams["msgType"] = msgType.toString()
        voice?.apply { sendParams["voice"] = voice }
        duration?.apply { sendParams["duration"] = duration.toString() }
        content?.apply { sendParams["content"] = content }
        val respModel = serviceApi?.sendChatMessage(
            ApiManager.addMessage(),
            sendParams
        )
        // On success the callback receives the response itself. On failure it receives null first,
        // and then the server message, if there is one, is shown as a toast.
        if (respModel?.isSuccess == true) {
            result(respModel)
        } else {
            result(null)
            respModel?.message?.apply {
                CustomToast.showMsg(mContext, this)
            }
        }
    }

    override suspend fun delMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    ) {
        Log.e("del Id  $messageId")
        val respModel = serviceApi?.delChatMessage(
            ApiManager.deleteMessage(),
            messageId
        )
        if (respModel?.isSuccess == true) {
            resultCallBack(true)
        } else {
            Log.e("失败了：  ${respModel?.code}  ${respModel?.message}")
            resultCallBack(false)
            // With no response, the callback gets false and no toast is shown.
            if (respModel == null) return
            // The code must parse as an integer, or Integer.parseInt throws NumberFormatException.
            // Code 10007 shows the local delete_failed text instead of the server message.
            if (Integer.parseInt(respModel.code) != 10007) {
                CustomToast.showNetMsg(mContext, respModel.message)
            } else {
                CustomToast.showNetMsg(mContext, R.string.delete_failed)
            }

        }
    }

    override suspend fun reCallMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    ) {
        Log.e("del Id  $messageId")
        val respModel = serviceApi?.reCallChatMessage(
            ApiManager.messageRecall(),
            messageId
        )
        if (respModel?.isSuccess == true) {
            resultCallBack(true)
        } else {
            resultCallBack(false)
            if (respModel == null) return
            // Same handling as delMsg, but code 10007 shows the message_cancel_failed text.
            if (Integer.parseInt(respModel!!.code) != 10007) {
                CustomToast.showNetMsg(mContext, respModel.message)
            } else {
                CustomToast.showNetMsg(mContext, R.string.message_cancel_failed)
            }

        }
    }
}
