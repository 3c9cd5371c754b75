/*
 * Loads chat message pages through the presenter in a coroutine and hands them to one of two
 * callbacks: headerRefreshCallback for older messages inserted at the top, footerRefreshCallback
 * for newer ones appended at the bottom. upOrDown selects the path, with 1 meaning newer. Each
 * page is sorted by id, given an item type, and has its print flags reset before delivery.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatPresenter
import com.project.commonlibrary.log.CoroutineExceptionCapture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatRefreshManager : ChatManager() {

    // 刷新回调
    var headerRefreshCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null
    /**
     * A callback may receive an empty list, both for an empty page and on request failure, so the
     * caller can still end its refresh.
     */
    var footerRefreshCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null

    // 加载消息列表
    fun loadMessageList(
        mainScope: CoroutineScope,
        presenter: ChatPresenter?,
        messageId: Int,
        upOrDown: Int = 1
    ) {
        // On failure the handler sends an empty list to the callback that matches upOrDown, so a
        // failed downward load still reaches the footer callback.
        mainScope.launch(CoroutineExceptionCapture.exception("请求聊天数据") {
            if (upOrDown == 1) {
                footerRefreshCallback?.invoke(emptyList())
            } else {
                headerRefreshCallback?.invoke(emptyList())
            }
        }) {
            // With a null presenter the result is null, and neither handler invokes any callback.
            val appMessageList = presenter?.getAppMessageList(messageId, upOrDown)
            // upOrDown=1加载底部(新数据)
            if (upOrDown == 1) {
                handleNewData(appMessageList)
            } else {
                handleOldData(appMessageList)
            }
        }
    }

    /**
     * The initial list goes to the header callback unsorted, unlike pages from handleOldData.
     */
    fun loadInitList(list: List<ChatModel.ChatsBean>) {
        val chatList = mutableListOf<ChatModel.ChatsBean>()
        list.forEach { chatBean ->
            chatBean.itemType = getItemType(chatBean)
            if (chatBean.itemType == 4) {
                chatBean.itemType = 1
            }
            chatBean.isPrint = false
            chatBean.isPrinted = false
            chatList.add(chatBean)
        }
        headerRefreshCallback?.invoke(chatList)
    }

    // -------------------------------接口数据处理-------------------------------
    // 刷新旧数据(upOrDown!=1 顶部数据插入)
    fun handleOldData(listModel: ChatModel?) {
        val mList = mutableListOf<ChatModel.ChatsBean>()
        // A null model, data or list skips every callback; only a present but empty list triggers
        // an empty header callback.
        listModel?.data?.list?.let { chatsBeans ->
            if (chatsBeans.isEmpty()) {
                headerRefreshCallback?.invoke(mList)
                return
            }
            // 排序
            if (chatsBeans.size > 1) chatsBeans.sortBy { it.id.toInt() }
            for (chatBean in chatsBeans) {
                chatBean.itemType = getItemType(chatBean)
                if (chatBean.itemType == 4) {
                    chatBean.itemType = 1
                }
                chatBean.isPrint = false
                chatBean.isPrinted = false
                mList.add(chatBean)
            }
            if (mList.isNotEmpty()) {
                headerRefreshCallback?.invoke(mList)
            }
        }
    }

    // 刷新新数据(upOrDown=1 底部数据插入)
    fun handleNewData(listModel: ChatModel?) {
        val mList = mutableListOf<ChatModel.ChatsBean>()
        // Mirrors handleOldData but reports to the footer callback.
        listModel?.data?.list?.let { chatsBeans ->
            if (chatsBeans.isEmpty()) {
                footerRefreshCallback?.invoke(mList)
                return
            }
            // 排序
            if (chatsBeans.size > 1) chatsBeans.sortBy { it.id.toInt() }
            for (chatBean in chatsBeans) {
                chatBean.itemType = getItemType(chatBean)
                if (chatBean.itemType == 4) {
                    chatBean.itemType = 1
                }
                chatBean.isPrint = false
                chatBean.isPrinted = false
                mList.add(chatBean)
            }
            if (mList.isNotEmpty()) {
                footerRefreshCallback?.invoke(mList)
            }
        }
    }

    /**
     * Both handleMessage overrides are deliberately left empty here.
     */
    override fun handleMessage(
        chatModel: ChatModel?,
        callback: (List<ChatModel.ChatsBean>) -> Unit
    ) {
        // 不处理
    }

    override fun handleMessage(
        chatModel: ChatModel?,
        merge: (List<ChatModel.ChatsBean>) -> Unit,
        refresh: (List<ChatModel.ChatsBean>) -> Unit
    ) {
        // 不处理
    }
}
