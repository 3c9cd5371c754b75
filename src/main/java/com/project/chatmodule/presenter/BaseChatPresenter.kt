/*
 * Declares the chat operations a presenter supplies: fetching a page of conversation messages,
 * sending, deleting and recalling a message. All of them are suspend functions, so they must run
 * inside a coroutine. Fetching returns its model, while send, delete and recall report their
 * outcome through a callback.
 */
package com.project.chatmodule.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatModel

abstract class BaseChatPresenter : ABasePresenter() {

    //获取会话消息
    abstract suspend fun getAppMessageList(
        messageId: Int?,
        upOrDown: Int
    ): ChatModel?

    //发送消息
    abstract suspend fun sendChat(
        token: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?,
        result: (ChatMessageItemModel?) -> Unit
    )

    //删除聊天消息
    abstract suspend fun delMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    )

    //撤回聊天消息
    abstract suspend fun reCallMsg(
        token: String,
        messageId: String,
        resultCallBack: (Boolean) -> Unit
    )
}
