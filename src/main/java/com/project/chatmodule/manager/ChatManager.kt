/*
 * Base for chat managers: maps a chat item to a numeric view type and declares the two
 * handleMessage forms subclasses implement.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel

abstract class ChatManager {

    companion object {
        const val END_TAG = "\u0000"
        val END_FLAG = listOf("-1", "end", "null")
        var FORCE_FINISH_PRINT: Boolean = false
    }

    fun getItemType(chatsBean: ChatModel.ChatsBean): Int {
        // Checked in order: an empty ask gives 0, a .wav answer gives 5, and an ask naming PPT in
        // any case but not "word" or "文档" gives 3; "word to ppt" gives 4.
        return if (chatsBean.ask.isNullOrEmpty()) 0
        else if (chatsBean.answer.endsWith(".wav")) 5
        else if (!chatsBean.ask.lowercase().contains("word") && !chatsBean.ask.contains("文档")
            && chatsBean.ask.uppercase().contains("PPT")
        ) 3 else 4
    }

    abstract fun handleMessage(chatModel: ChatModel?, callback: (data: List<ChatModel.ChatsBean>) -> Unit)
    abstract fun handleMessage(
        chatModel: ChatModel?, merge: (data: List<ChatModel.ChatsBean>) -> Unit,
        refresh: (data: List<ChatModel.ChatsBean>) -> Unit
    )
}
