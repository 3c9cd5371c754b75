/*
 * Loads the first page of messages through the presenter and passes the prepared items to
 * dataCallback. handleData sorts the items by numeric id and sets each item type with getItemType.
 * It turns type 4 back into 1 and clears both print flags. If the request fails, dataCallback
 * receives an empty list instead.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatPresenter
import com.project.commonlibrary.log.CoroutineExceptionCapture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatInitManager : ChatManager() {
    var dataCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null

    fun loadMessageList(mainScope: CoroutineScope, presenter: ChatPresenter?) {
        mainScope.launch(CoroutineExceptionCapture.exception("请求初始聊天数据") {
            dataCallback?.invoke(emptyList())
        }) {
            presenter?.getAppMessageList(0, 1)?.let {
                handleData(it)
            }
        }
    }

    /**
     * Any model passed here goes to dataCallback. The callback argument is not invoked.
     */
    override fun handleMessage(
        chatModel: ChatModel?,
        callback: (List<ChatModel.ChatsBean>) -> Unit
    ) {
        handleData(chatModel)
    }

    private fun handleData(listModel: ChatModel?) {
        listModel?.data?.list?.let {
            // An empty or missing list leaves dataCallback uncalled, unlike the failure path,
            // which sends an empty list.
            if (it.isEmpty()) return
            if (it.size > 1) {
                // sortBy reorders the model's own list in place.
                it.sortBy { item ->
                    item.id.toInt()
                }
            }
            val resultList: MutableList<ChatModel.ChatsBean> = mutableListOf()
            it.forEach { item ->
                item.itemType = getItemType(item)
                if (item.itemType == 4) {
                    // 还原上次未完成的提问
                    item.itemType = 1
                }
                item.isPrint = false
                item.isPrinted = false
                resultList.add(item)
            }
            //调用转换混排列表
            if (resultList.isNotEmpty()) {
                dataCallback?.invoke(resultList)
            }
        }
    }

    override fun handleMessage(
        chatModel: ChatModel?,
        merge: (List<ChatModel.ChatsBean>) -> Unit,
        refresh: (List<ChatModel.ChatsBean>) -> Unit
    ) {

    }

}
