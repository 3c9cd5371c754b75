/*
 * Saved chat history as a list of ChatItem, each one question with its answer and creation time;
 * list stays null until filled.
 */
package com.project.home.model

/**
 * IM会话记录: what HomeManagerFile saves to and reads from im/im.json.
 */
class ChatModel {
    var list: MutableList<ChatItem>? = null

    class ChatItem {
        var id: String? = null
        var ask: String? = null
        var answer: String? = null
        var createdTime: Long = 0
    }
}
