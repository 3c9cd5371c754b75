/*
 * Loads a page of chat messages through a presenter in a caller-supplied coroutine scope and
 * passes the results to two optional listener lambdas. The dialogue handler splits items between
 * refreshCallback and mergeCallback by matching them against id. The input handler sends every
 * item to refreshCallback. Both handlers sort by numeric id and overwrite id, so id carries state
 * from one load to the next.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.service.IMService
import com.project.commonlibrary.log.CoroutineExceptionCapture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatLiveManager : ChatManager() {

    private var mergeCallback: ((data: List<ChatModel.ChatsBean>) -> Unit)? = null
    private var refreshCallback: ((data: List<ChatModel.ChatsBean>) -> Unit)? = null

    /**
     * Message id kept between loads; the dialogue handler tests items against it, and both
     * handlers rewrite it.
     */
    var id = ""

    fun loadMessageList(
        isDialogue: Boolean,
        mainScope: CoroutineScope,
        presenter: ChatPresenter?,
        messageId: Int,
        upOrDown: Int = 1,
    ){
        // Any failure in the block, including the forced null check below, makes listeners receive
        // an empty list through refreshCallback.
        mainScope.launch(CoroutineExceptionCapture.exception("请求聊天数据") {
            refreshCallback?.invoke(emptyList())
        }) {
            val appMessageList = presenter?.getAppMessageList(messageId, upOrDown)
            // A missing presenter or response throws here and is handled by the exception capture above
            if (appMessageList?.isSuccess!!) {
                IMService.setUnRecevied(false)
                if (isDialogue) handleDialogueData(appMessageList) else handleInputData(appMessageList)
            }
        }
    }

    /**
     * 处理助手对话列表
     */
    private fun handleDialogueData(listModel: ChatModel?) {
        val previousDataList = mutableListOf<ChatModel.ChatsBean>()
        val newDataList = mutableListOf<ChatModel.ChatsBean>()
        val dataList = listModel?.data?.list ?: return
        if (dataList.isEmpty()) {
            refreshCallback?.invoke(newDataList)
            return
        }
        if (dataList.size > 1) {
            // toInt requires every id to be a numeric string; sorting by the integer puts "10"
            // after "9".
            dataList.sortBy { chatsBean -> chatsBean.id.toInt() }
        }
        dataList.forEach { item ->
            item.itemType = getItemType(item)
            val allId = getAllId(item)
            // id changes inside the loop, so each item is tested against the value left by the
            // item before it: with id "3" and items 3 then 5, item 3 goes to refresh, item 5 goes
            // to merge, and id ends as "5".
            if (allId.contains(id)) {
                item.isPrint = true
                newDataList.add(item)
            } else {
                id = allId.first()
                item.isPrint = true
                previousDataList.add(item)
            }
        }
        if (newDataList.isNotEmpty()) refreshCallback?.invoke(newDataList)
        if (previousDataList.isNotEmpty()) mergeCallback?.invoke(previousDataList)
    }

    /**
     * 处理输入模式对话列表
     */
    private fun handleInputData(listModel: ChatModel?) {
        val dataList = mutableListOf<ChatModel.ChatsBean>()
        val list = listModel?.data?.list ?: return
        if (list.isEmpty()) {
            refreshCallback?.invoke(dataList)
            return
        }
        if (list.size > 1) {
            list.sortBy { chatsBean -> chatsBean.id.toInt() }
        }
        list.forEach { bean ->
            bean.itemType = getItemType(bean)
            // After the loop, id holds the last id of the highest-numbered bean, taken from its
            // nested chats when it has two or more.
            id = getAllId(bean).last()
            bean.isPrint = true
            dataList.add(bean)
        }
        if (dataList.isNotEmpty()) refreshCallback?.invoke(dataList)
    }

    /**
     * 获取所有消息id
     * @param chatsBean ChatsBean
     * @return Set<String>
     */
    private fun getAllId(chatsBean: ChatModel.ChatsBean): Set<String> {
        // mutableSetOf keeps insertion order, so first() and last() in the handlers follow the
        // nested chats order; the set is never empty, and repeated ids collapse into one.
        val idSet = mutableSetOf<String>()
        if ((chatsBean.chats?.size ?: 0) < 2) {
            idSet.add(chatsBean.id)
        } else {
            chatsBean.chats?.forEach {
                idSet.add(it.id)
            }
        }
        return idSet
    }

    fun getRefreshCallback(): ((List<ChatModel.ChatsBean>) -> Unit)? {
        return refreshCallback
    }

    fun setRefreshCallback(refresh: ((data: List<ChatModel.ChatsBean>) -> Unit)?) {
        refreshCallback = refresh
    }

    fun getMergeCallback(): ((List<ChatModel.ChatsBean>) -> Unit)? {
        return mergeCallback
    }

    fun setMergeCallback(merge: ((data: List<ChatModel.ChatsBean>) -> Unit)?) {
        mergeCallback = merge
    }

    override fun handleMessage(chatModel: ChatModel?, callback: (data: List<ChatModel.ChatsBean>) -> Unit) {
    }

    override fun handleMessage(
        chatModel: ChatModel?,
        merge: (data: List<ChatModel.ChatsBean>) -> Unit,
        refresh: (data: List<ChatModel.ChatsBean>) -> Unit
    ) {
    }
}
