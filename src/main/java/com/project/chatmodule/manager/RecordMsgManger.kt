/*
 * Keeps a process-wide record of chat items keyed by creation time, holding at most the ten
 * newest, and persists them as JSON through ChatFileManager. initItem loads saved items in a
 * background task and fills both maps when that task completes, while addItem and removeItem edit
 * the record directly. handlerItem writes back every item that has not timed out.
 */
package com.project.chatmodule.manager

import com.google.gson.Gson
import com.project.ankolibrary.ak.doAsyncTask
import com.project.ankolibrary.ak.onComplete
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.commonlibrary.utils.DateUtils
import java.util.TreeMap

class RecordMsgManger private constructor() {

    companion object {
        val manger: RecordMsgManger by lazy {
            RecordMsgManger()
        }
    }
    // createdAt   ChatItem
    internal val recordMap: TreeMap<Long, ChatsBean> = TreeMap()

    val tempMap: TreeMap<Long, ChatsBean> = TreeMap()

    fun addItem(item: ChatsBean) {
        // An item with the same createdTime replaces the earlier one.
        recordMap[item.createdTime] = item
        handlerMap()
    }

    /**
     * Drops the oldest keys until ten remain; with 13 keys, the three smallest times are removed.
     */
    private fun handlerMap() {
        recordMap.keys.sortedBy { it }.also { list ->
            if (list.size > 10) {
                for (i in 0 until list.size - 10) {
                    recordMap.remove(list[i])
                }
            }
        }
    }

    fun removeItem(key: Long) {
        recordMap.remove(key)
    }

    fun initItem() {
        doAsyncTask {
            val itemList = ChatFileManager.manager.getErrorMsg()
            onComplete {
                itemList?.forEach { bean ->
                    recordMap[bean.createdTime] = bean
                }
            }

            val tempList = ChatFileManager.manager.getErrorMsg()
            onComplete {
                tempList?.forEach { bean ->
                    tempMap[bean.createdTime] = bean
                }
            }
        }
    }

    /**
     * Walks keys newest first and skips items that DateUtils.isTimeOut(key, 24 * 60) reports as
     * expired. An empty result is still saved, as an empty JSON array.
     */
    fun handlerItem() {
        val temp = arrayListOf<ChatsBean>()
        recordMap.keys.sortedByDescending { it }.forEach {
            val timeOut = DateUtils.isTimeOut(it, 24 * 60)
            val bean = recordMap[it]
            if (timeOut || bean == null) {
                return@forEach
            }
            temp.add(bean)
        }
        doAsyncTask {
            val string = Gson().toJson(temp)
            ChatFileManager.manager.saveErrorMsg(string)
        }
    }
}
