/*
 * Multi-type chat list adapter that registers one provider per item type and picks the provider
 * from each item's itemType. It keeps a reference to the print-text provider so it can forward
 * that provider's scroll and print-finish events to its own callbacks, and pass content updates
 * and stop requests down to it.
 */
package com.project.chatmodule.adapterprovider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.project.chatmodule.model.ChatModel

class ProviderMultiAdapter : BaseProviderMultiAdapter<ChatModel.ChatsBean>(), LoadMoreModule, UpFetchModule {

    private var printTextItemProvider: PrintTextItemProvider? = null

    init {
        addItemProvider(SendTextItemProvider())
        addItemProvider(TextItemProvider())
        addItemProvider(PptItemProvider())
        // Stored in a field before registration because the event wiring and the update methods
        // below call this provider directly.
        printTextItemProvider = PrintTextItemProvider()
        addItemProvider(printTextItemProvider!!)
        addItemProvider(VoiceItemProvider())
        handleScrollEvent()
        handlePrintEvent()
    }

    /**
     * 接收回复后就一直滚动
     */
    private fun handleScrollEvent() {
        // The lambda reads scrollToBottom only when it runs, so a callback the host assigns after
        // construction still receives events.
        printTextItemProvider?.scrollToBottom = { scrollToBottom?.invoke() }
    }

    /**
     * 回复打印完成
     */
    private fun handlePrintEvent() {
        printTextItemProvider?.printFinishCallback = { printFinish?.invoke(it) }
    }

    /**
     * 更新回复文本内容
     */
    fun updatePrintItemContent(chatsBean: ChatModel.ChatsBean) {
        printTextItemProvider?.updateContent(chatsBean)
    }

    /**
     * 强制停止打印
     */
    fun enforceStopPrint() {
        printTextItemProvider?.enforceStopPrint()
    }

    override fun getItemType(data: List<ChatModel.ChatsBean>, position: Int): Int {
        // A position past the end of the list falls back to the first item's type instead of
        // indexing out of range.
        if (position >= data.size) return data.first().itemType
        return data[position].itemType
    }

    fun clear() {
        this.data.clear()
    }

    var scrollToBottom: (() -> Unit)? = null
    var printFinish: ((Int) -> Unit)? = null
}
