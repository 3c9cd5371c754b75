/*
 * Shows a paged, pull-to-refresh list of chat messages loaded through a chat presenter. Callers
 * run initView to inflate the layout and wire the list and refresh control, then initData to
 * create the presenter, register an IM listener and load the first page, and finally onDestroy.
 * Every load goes through getData. A pull down, a drag up or an incoming IM message of type "2002"
 * can trigger a load. getData runs in a main-thread coroutine, ends both refresh indicators and
 * merges the page into the shared adapter.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.chatmodule.R
import com.project.chatmodule.adapter.StaticMessageAdapter
import com.project.chatmodule.databinding.StaticMessageViewBinding
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.BaseChatPresenter
import com.project.chatmodule.presenter.ChatPresenterOld
import com.project.chatmodule.ui.refresh.RefreshFooter
import com.project.chatmodule.ui.refresh.RefreshHeader
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StaticMessageView : FrameLayout {

    /**
     * Null until initView runs, so the safe calls below do nothing before then.
     */
    private var binding: StaticMessageViewBinding? = null
    private var adapter: StaticMessageAdapter? = null
    /**
     * Cancelled in onDestroy, after which no further loads run.
     */
    private val mainScope = MainScope()

    /**
     * Set in initData; a getData call before that gets a null model and only closes the refresh
     * indicators.
     */
    private var chatPresenter: BaseChatPresenter? = null
    private var initList: MutableList<ChatModel.ChatsBean> = mutableListOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Inflates with this view as root, so the layout is attached here. It must run before
     * initData, because the adapter and refresh listeners are created here.
     */
    fun initView() {
        binding = StaticMessageViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.static_message_view, this
            )
        )
        initRecyclerView()
        initRefreshView()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manager
        adapter = StaticMessageAdapter(R.layout.static_message_item)
        binding?.recyclerView?.adapter = adapter
    }

    private fun initRefreshView() {
        binding?.smartRefreshLayout?.run {
            // 顶部刷新控件
            setRefreshHeader(RefreshHeader(context))
            // 底部加载控件
            setRefreshFooter(RefreshFooter(context))
            // 底部加载控件最大拖动比率
            setFooterMaxDragRate(2f)
            // 底部加载控件触发加载的拖动比率
            setFooterTriggerRate(1f)
            // 关闭滚动到底部时自动加载
            setEnableAutoLoadMore(false)
            setEnableNestedScroll(false)
            setNestedScrollingEnabled(true)

            setOnRefreshListener {
                // A pull down anchors on the top item and fetches in direction 1. If that item's
                // chatMsgId is null, the anchor becomes 0, which reloads the list from scratch.
                // With one item or none, the header is just closed.
                if (adapter?.itemCount!! > 1) {
                    adapter?.getItem(0)?.let { bean ->
                        getData(bean.chatMsgId?.toInt() ?: 0, 1, false)
                    }
                } else {
                    it.finishRefresh(true)
                }
            }

            setOnLoadMoreListener {
                if (adapter?.itemCount!! > 1) {
                    // A drag up anchors on the bottom item and fetches in direction 2, which
                    // appends.
                    adapter?.getItem(adapter?.itemCount!! - 1)?.let { bean ->
                        getData(bean.chatMsgId?.toInt() ?: 0, 2, false)
                    }
                } else {
                    it.finishLoadMore(true)
                }
            }
        }
    }

    fun initData() {
        // onAttach runs straight after the presenter is built, before any fetch.
        chatPresenter = ChatPresenterOld(context).apply { onAttach() }
        // Stays registered until onDestroy removes the same lambda.
        IMControlManager.instance.addCallBack(imCallBack)
        // The first page uses anchor 0, so the list is replaced, and isInit true, so the page is
        // not reversed.
        getData(0, 1, true)
    }

    /**
     * Empties the adapter's backing list in place and redraws everything.
     */
    fun clearData() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * upOrDown 1 inserts the page at the top; any other value appends it.
     */
    private fun getData(messageId: Int, upOrDown: Int, isInit: Boolean) {
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            val chatModel = chatPresenter?.getAppMessageList(messageId, upOrDown)
            // Both indicators are closed after every fetch, whichever gesture started it.
            binding?.smartRefreshLayout?.finishRefresh(true)
            binding?.smartRefreshLayout?.finishLoadMore(true)
            chatModel?.data?.list?.let { list ->
                if (list.isNotEmpty()) {
                    // A non-empty page loaded from id 0 replaces the whole list; other pages extend
                    // it. An empty or missing page leaves the current list and the empty tip as
                    // they are.
                    if (messageId == 0) {
                        clearData()
                    }
                    hideEmptyTip()
                    if (upOrDown == 1) {
                        //刷新
                        if (!isInit && messageId != 0) {
                            // Only refreshes from an existing item reverse the page before it goes
                            // on top; a load from id 0 keeps the order it arrives in.
                            list.reverse()
                        }
                        // Example: a refresh from id 120 returns [a, b, c]. It is reversed to [c,
                        // b, a] and inserted at index 0, above the existing items.
                        adapter?.addData(0, list)
                    } else {
                        //加载
                        adapter?.addData(list)
                    }
                }
            }
        }

    }

    //隐藏暂无消息提示
    private fun hideEmptyTip() {
        // Only hides the tip; nothing here shows it again after the list is cleared.
        val emptyTip = binding?.chatEmptyTv
        if (emptyTip?.visibility == View.VISIBLE) {
            emptyTip.visibility = GONE
        }
    }


    //IM消息监听
    private val imCallBack: (IMContent) -> Unit = { imContent: IMContent ->
        when (imContent.messageType) {
            "2002" -> {
                // Reloads from anchor 0, so the list is replaced by the newest page; type "2019"
                // and all other types are ignored.
                getData(0, 1, false)
            }
            "2019" -> {
            }
        }
    }

    fun onDestroy() {
        IMControlManager.instance.removeCallBack(imCallBack)
        RecordMsgManger.manger.handlerItem()
        // Runs after the IM callback is removed, so no new message can request a load once the
        // scope is gone.
        mainScope.cancel()
        Log.e("key", "onDestroy...")
    }
}
