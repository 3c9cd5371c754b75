/*
 * Hosts a chat message list inside a FrameLayout, feeding it from an IM push callback, a
 * live-message manager, an initial-load manager and a pull-to-refresh manager. initView inflates
 * the layout and then sets up the recycler and refresh layout, the managers with their result
 * callbacks, and the adapter's print callbacks, so it must run before loadInitData or any other
 * data call. A "2002" IM message asks the live manager for messages after lastMessageId, and its
 * results come back through the merge and refresh callbacks, which append or update items. The
 * shared state is lastMessageId, lastRequestId and initList, and list changes are launched on
 * mainScope, which onDestroy cancels.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.databinding.ChatMessageViewBinding
import com.project.chatmodule.manager.ChatInitManager
import com.project.chatmodule.manager.ChatLiveManager
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.ChatRefreshManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.service.IMService
import com.project.chatmodule.ui.refresh.RefreshFooter
import com.project.chatmodule.ui.refresh.RefreshHeader
import com.project.chatmodule.widget.ChatHeaderView
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.audio.VoiceModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatMessageView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * List updates are launched on this scope, and onDestroy cancels it, so coroutines started
     * afterwards are cancelled instead of touching the list.
     */
    private val mainScope = MainScope()
    internal var binding: ChatMessageViewBinding? = null
    private var headerView: ChatHeaderView? = null
    internal var providerMultiAdapter: ProviderMultiAdapter? = null
    /**
     * Cursor for live and load-more requests, taken from the id of the newest item that addData,
     * refreshData or loadInitData handled.
     */
    internal var lastMessageId = 0
    private val pageSize = 15
    private var chatRefreshManager: ChatRefreshManager? = null
    /**
     * -1 means no live request is pending; otherwise it holds the lastMessageId that the last
     * "2002" request was issued for. completePrint and handleEmptyData reset it.
     */
    internal var lastRequestId = -1
    private var chatLiveManager: ChatLiveManager? = null
    private var chatInitManager: ChatInitManager? = null
    internal var chatPresenter: ChatPresenter? = null
    /**
     * Last value reported by printFinish, kept so that a repeated value does not trigger another
     * scroll.
     */
    private var preLineCount: Int = 0
    /**
     * Makes the header view get removed only on the first pull-down.
     */
    private var hasRemoved = false
    private var onMessageStatus: ((Int) -> Unit)? = null
    private var onDeviceStatus: ((Int) -> Unit)? = null
    private var scroll: ((Int) -> Unit)? = null
    /**
     * Older messages held back by loadInitData; the next pull-down serves them from here before
     * asking for older pages.
     */
    internal var initList = mutableListOf<ChatModel.ChatsBean>()

    fun getOnMessageStatus(): ((Int) -> Unit)? {
        return onMessageStatus
    }

    fun setOnMessageStatus(onMessageStatus: ((Int) -> Unit)?) {
        this.onMessageStatus = onMessageStatus
    }
    fun getOnDeviceStatus(): ((Int) -> Unit)? {
        return onDeviceStatus
    }
    fun setOnDeviceStatus(onDeviceStatus: ((Int) -> Unit)?) {
        this.onDeviceStatus = onDeviceStatus
    }
    fun getScroll(): ((Int) -> Unit)? {
        return scroll
    }
    fun setScroll(scroll: ((Int) -> Unit)?) {
        this.scroll = scroll
    }

    /**
     * Kept as a val so that onDestroy removes the same lambda instance that initData registered.
     */
    private val imCallBack: (IMContent) -> Unit = { it ->
        when (it.messageType) {
            "2002" -> {
                // The lock is the class object, so it is shared by every ChatMessageView instance,
                // not just this one.
                synchronized(ChatMessageView::class.java) {
                    // Example: with lastMessageId 40 and a request already issued for 40, a second
                    // "2002" only resets lastRequestId to -1, and a third issues a new request for
                    // 40.
                    if (lastMessageId == lastRequestId) {
                        lastRequestId = -1
                    } else {
                        lastRequestId = lastMessageId
                        // The first argument is false only when the last item has itemType 0, as
                        // the item added by receiveData does; an empty list gives null, so true is
                        // passed.
                        if (binding?.recyclerView?.getLastItem()?.itemType == 0) {
                            chatLiveManager?.loadMessageList(
                                false, mainScope, chatPresenter, lastMessageId, 1
                            )
                        } else {
                            chatLiveManager?.loadMessageList(
                                true, mainScope, chatPresenter, lastMessageId, 1
                            )
                        }
                    }

                }

            }
            "2019" -> {
                // "2019" only clears the offline flag and loads nothing.
                IMService.setIsOffline(false)
            }

        }
    }

    fun initView() {
        // Inflating with this as root attaches the layout to this FrameLayout before the binding
        // wraps it.
        binding =
            ChatMessageViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.chat_message_view, this))

        FileManager.manager.initContext(context)

        // initRecyclerView must create providerMultiAdapter before initViewEvent sets its
        // callbacks, because the safe calls there would otherwise skip them silently.
        initRecyclerView()
        initData()
        initViewEvent()

    }

    private fun initRecyclerView() {
        binding?.smartRefreshLayout?.apply {
            setRefreshHeader(RefreshHeader(context))
            setRefreshFooter(RefreshFooter(context))
            setFooterMaxDragRate(2f)
            setFooterTriggerRate(1f)
            setEnableAutoLoadMore(false)
            setEnableNestedScroll(false)
            setOnRefreshListener { refreshLayout ->

                if (!hasRemoved) {
                    hasRemoved = true

                    headerView?.let { binding?.recyclerView?.removeHeaderView(it) }
                }

                // Held-back messages are shown first. headerRefreshCallback clears initList once a
                // non-empty page arrives, and later pulls then go to the network.
                if (initList.isNotEmpty()) {
                    chatRefreshManager?.loadInitList(initList)
                    return@setOnRefreshListener
                }
                val item = binding?.recyclerView?.getFistItem()
                if (item != null) {
                    // Sorting the first item's chats in place by numeric id makes first() the
                    // oldest id, which becomes the cursor for the older page (mode 2).
                    if (item.chats.size > 1) {
                        item.chats.sortBy {
                            it.id.toInt()
                        }
                    }
                    val firstId = item.chats.first().id.toInt()
                    chatRefreshManager?.loadMessageList(mainScope, chatPresenter, firstId, 2)
                } else {
                    // With an empty list there is nothing to page back from, so the refresh is
                    // finished at once to stop the header.
                    refreshLayout.finishRefresh(true)
                }

            }
            setNestedScrollingEnabled(true)
            // Asks for messages after lastMessageId with mode 1, and the result arrives in
            // footerRefreshCallback.
            setOnLoadMoreListener { _ ->
                chatRefreshManager?.loadMessageList(
                    mainScope,
                    chatPresenter,
                    lastMessageId,
                    1
                )
            }
        }
        providerMultiAdapter = ProviderMultiAdapter()
        // The non-null assertion holds because the adapter was assigned on the previous line.
        binding?.recyclerView?.initView(providerMultiAdapter!!)
        headerView = ChatHeaderView(context)
        binding?.recyclerView?.setHeaderView(headerView!!)
    }

    fun initData() {
        IMControlManager.instance.addCallBack(imCallBack)
        chatInitManager = ChatInitManager()
        chatLiveManager = ChatLiveManager()
        chatRefreshManager = ChatRefreshManager()
        chatPresenter = ChatPresenter(context).apply { onAttach() }
        setLoadMoreData()
        handleLiveData()
        // load the ppt template
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            PptManager.getPptTemplate()
        }
    }

    private fun initViewEvent() {
        checkDeviceStatus()

        // A value of -1 ends printing through completePrint. Other values scroll only when they
        // change: 3, 3, 4 scrolls once for 3 and once for 4.
        providerMultiAdapter?.printFinish = {
            if (it == -1) {
                completePrint(it)
            } else if (it != preLineCount) {
                preLineCount = it
                scroll?.invoke(0)
                binding?.recyclerView?.scroll()
            }
        }
        providerMultiAdapter?.scrollToBottom = {
            binding?.recyclerView?.scrollToBottom()
        }
    }

     /**
      * Nothing happens when no serial number is stored. Otherwise a true device status is reported
      * as 0 and a false one as -1.
      */
     fun checkDeviceStatus() {
        mainScope.launch {
            SPUtil.getSeriNum(context)?.let {
                IMService.lookDeviceStatus(it) {
                    if (it) {
                        onDeviceStatus?.invoke(0)
                    } else {
                        onDeviceStatus?.invoke(-1)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh bean from content with itemType 0 and status 1, appends it, sends it over IM,
     * and reports status 1.
     */
    fun receiveData(content: String?, voiceModel: VoiceModel?, chatItemModel: ChatsBean?) {
        val chatItemModel = ChatsBean().apply {
            ask = content
            itemType = 0
            createdTime = System.currentTimeMillis()
            status = 1
        }
        addData(listOf(chatItemModel))
        sendIMCommand(chatItemModel)
        setMessageStatus(1)
    }

    /**
     * Clearing lastRequestId lets the next "2002" issue a request again. The listener is notified
     * only after the last two items have been updated.
     */
    private fun completePrint(status: Int) {
        completeLastItem()
        wrapPenultimateItem()
         lastRequestId = -1
        onMessageStatus?.invoke(status)
    }

    private fun completeLastItem() {

        binding?.recyclerView?.getLastItem()?.let {
            LogUtils.d("==========监听到  结束打印的状态了==============================")
            it.isPrinted = true
            it.isPrint = false
            binding?.recyclerView?.scroll()
        }

    }

    /**
     * Switches the item before the last one to itemType 1 and clears both print flags.
     */
    private fun wrapPenultimateItem() {
        binding?.recyclerView?.getPenultimateItem()?.apply {
            itemType = 1
            isPrinted = false
            isPrint = false
        }
    }

    internal fun setMessageStatus(status: Int) {
        onMessageStatus?.invoke(status)
    }

    private fun setLoadMoreData() {
        // Older pages: the refresh is finished first. If the page is non-empty, initList is
        // cleared and fetching upward is enabled when the page is short (10 < 15 gives true); then
        // the page is inserted at position 0.
        chatRefreshManager?.headerRefreshCallback = { list ->
            binding?.smartRefreshLayout?.finishRefresh(true)
            if (list.isNotEmpty()) {
                setHeaderHeight(0f)
                if (initList.isNotEmpty()) {
                    initList.clear()
                }
                binding?.recyclerView?.setIsUpFetchEnable(list.size < pageSize)
                scroll?.invoke(0)
                insertData(0, list)
            }
        }
        // If the last item's ending is not in END_FLAG, the page's first bean updates that item in
        // place; otherwise the whole page is appended. An empty page reports -1.
        chatRefreshManager?.footerRefreshCallback = { list ->
            binding?.smartRefreshLayout?.finishLoadMore(true)
            if (list.isNotEmpty()) {
                val last = binding?.recyclerView?.getLastItem()
                if (!ChatManager.END_FLAG.contains(last?.ending)) {
                    refreshData(list.first())
                } else {
                    addData(list)
                }
            } else {
                setMessageStatus(-1)
            }
        }
    }

    private fun setHeaderHeight(height: Float) {
    }

    fun clearData() {
        initList.clear()
        binding?.recyclerView?.removeAllData()
    }

    /**
     * Shows only the newest two messages and keeps the rest in initList. For example, 15 messages
     * put 13 in initList and display 2, and lastMessageId becomes the id of the 15th. A list
     * shorter than pageSize disables load-more.
     */
    fun loadInitData() {
        clearData()
        chatInitManager?.loadMessageList(mainScope, chatPresenter)
        chatInitManager?.dataCallback = { list ->
            if (list.size < pageSize) {
                binding?.recyclerView?.setIsEnableLoadMore(false)
            }
            mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
                hideEmptyTip()
                list.last().id?.let { lastMessageId = it.toInt() }

                if (list.size > 2) {
                    val data = mutableListOf<ChatsBean>()
                    list.forEachIndexed { index, item ->
                        if (index < list.size - 2) {
                            initList.add(item)
                        } else {
                            data.add(item)
                        }
                    }
                    binding?.recyclerView?.addData(data)
                } else {
                    binding?.recyclerView?.addData(list)
                }
            }
        }
    }

    private fun handleLiveData() {
        // New messages first force the adapter to stop the current printing and are then appended.
        chatLiveManager?.setMergeCallback { list ->
            if (list.isEmpty()) {
                handleEmptyData()
            } else {
                providerMultiAdapter?.enforceStopPrint()
                addData(list)
            }

        }
        // The first bean updates the current item. If its ending is in END_FLAG, the pending
        // request state is also cleared and -1 is reported.
        chatLiveManager?.setRefreshCallback { list ->
            if (list.isEmpty()) {
                handleEmptyData()
            } else {
                list.first().apply {
                    if (ChatManager.END_FLAG.contains(ending)) {
                        handleEmptyData()
                    }

                    refreshData(this)
                }
            }
        }
    }

    /**
     * Clears the pending live request and reports -1 to the listener.
     */
    private fun handleEmptyData() {
        lastRequestId = -1
        setMessageStatus(-1)
    }

    private fun sendIMCommand(chatsBean: ChatsBean) {
        mainScope.launch {
            // In the callback, the bean's status is set to -1 on the UI thread and the item is
            // refreshed, then -1 is reported to the listener.
            IMService.sendMessage(SPUtil.getSeriNum(context), chatsBean.ask) {
                this@launch.runOnUiThread {
                    chatsBean.status = -1
                    refreshData(chatsBean)
                }
                setMessageStatus(-1)
            }
        }

    }

    private fun insertData(index: Int, list: List<ChatsBean>) {
        // After a 1 s delay setHeaderHeight(50f) runs, unless mainScope has been cancelled by
        // then.
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            hideEmptyTip()
            binding?.recyclerView?.insertData(index, list)
            delay(1000L)
            setHeaderHeight(50f)
        }

    }

    private fun addData(list: List<ChatsBean>) {
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            hideEmptyTip()
            // When the last bean has no id, lastMessageId keeps its previous value.
            list.last().id?.let { lastMessageId = it.toInt() }

            binding?.recyclerView?.addData(list)
            binding?.recyclerView?.scroll()
        }
    }

    internal fun hideEmptyTip() {
        val tv = binding?.chatEmptyTv
        if (tv?.visibility == View.VISIBLE) {
            tv.visibility = View.GONE
        }
    }

    internal fun refreshData(chatsBean: ChatsBean) {
        // The update goes through the recycler's updateCurrent, which is given the adapter's
        // print-content update as its block.
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            chatsBean.id?.let { lastMessageId = it.toInt() }
            binding?.recyclerView?.updateCurrent(chatsBean) {
                providerMultiAdapter?.updatePrintItemContent(chatsBean)
            }

        }
    }


    /**
     * The IM callback is removed before mainScope is cancelled, so later IM events no longer reach
     * this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        clearData()
        IMControlManager.instance.removeCallBack(imCallBack)
        RecordMsgManger.manger.handlerItem()
        mainScope.cancel()
        Log.e("key","onDestroy...")
    }

    /**
     * Only a last item with itemType 4 changes: it becomes 1 and only that item is notified.
     */
    fun wrapAllData() {
        val lastItem = binding?.recyclerView?.getLastItem()
        if (lastItem != null && lastItem.itemType == 4) {
            lastItem.itemType = 1
            binding?.recyclerView?.notifyLastItemChange()
        }
    }


}
