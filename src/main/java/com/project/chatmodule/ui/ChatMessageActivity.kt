/*
 * Runs a chat screen that shows instant messages newest-first in a reversed list, pages older
 * messages by id cursor, and sends text or voice messages. A sent message is inserted at once with
 * a placeholder id and a "sending" status, and handlerSendResult later updates it from the server
 * reply. Voice messages are uploaded first, and the resulting URL is sent. Long press opens a
 * delete/recall popup, and tapping a recalled message feeds it back into the input for re-editing.
 * RecordMsgManger's tempMap is shared by mergingData, handlerSendResult, onDeleted and onDestroy.
 * initData must run before lazyData, which loads the first page and registers the IM callback that
 * onDestroy removes.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.chatmodule.R
import com.project.chatmodule.adapter.ItemAdapter
import com.project.chatmodule.adapter.ItemEnum
import com.project.chatmodule.databinding.ChatActivityBinding
import com.project.chatmodule.manager.ChatFileManager
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.widget.ChatVoiceLayout
import com.project.chatmodule.widget.PopupWindowDelRepealController
import com.project.chatmodule.widget.ViewPagerController
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.audio.VoiceModel
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.CustomLoadMoreView
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.picturelibrary.permissions.RxPermissions
import com.project.qiniulibrary.UpLoadFileManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChatMessageActivity : CompBaseActivity() {
    private var binding: ChatActivityBinding? = null

    /**
     * Cursor for the next older page: the id of the last (oldest) item of the most recent page.
     * When it is null, the load-more listener ends paging instead of requesting more.
     */
    private var lastMessageId: Int? = null
    /**
     * A page shorter than this is treated as the final page and switches load-more off.
     */
    private val pageSize = 15
    private val netErrorFragment: NetErrorFragment by lazy { NetErrorFragment.getInstance() }
    internal val itemAdapter: ItemAdapter by lazy {
        ItemAdapter()
    }

    private lateinit var chatVcLayout: ChatVoiceLayout

    private var delOrRepealPw: PopupWindowDelRepealController? = null

    internal lateinit var chatPresenter: ChatPresenter
    internal val token: String by lazy { SPUtil.getToken(applicationContext) }
    private val uId: String by lazy { SPUtil.getUserId(applicationContext) }

    /**
     * Both default to 2 when the intent extra is missing; gender also chooses the emoji set loaded
     * in initData.
     */
    private var gender = 2
    private var sex = 2


    /**
     * Anchor view handed to the delete/recall popup together with the pressed item view.
     */
    private lateinit var topRl: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity)
        topRl = binding!!.topRl.root
    }

    private val successDialog: ShowTipDialog by lazy { ShowTipDialog(this) }


    private val backDialog: ShowTipDialog by lazy { ShowTipDialog(this) }

    /**
     * Created on the first delete and then reused; its click handler is set again on every delete
     * so it acts on the latest position and message.
     */
    private var deleteDg: ShowTipDialog? = null

    /**
     * If the input still holds unsent text or voice, a confirmation dialog is shown; its confirm
     * handler, set in initData, finishes the activity.
     */
    override fun onBackPressed() {
        if (binding?.chatControlV?.hasContent()!!) {
            backDialog.showDialog()
        } else {
            super.onBackPressed()
        }

    }


    /**
     * Returns 0 because the layout is set through data binding in onCreate.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override val isSetStatus: Boolean
        get() = true


    override fun initEvent() {
        findViewById<View>(R.id.top_color_left_iv)?.viewOnClick {
            onBackPressed()
        }

        findViewById<View>(R.id.top_color_right_iv)?.viewOnClick {
            StartActivityEngine.internalStartActivity(
                this@ChatMessageActivity,
                QaMessageActivity::class.java,
                emptyArray()
            )
        }

        // s is the text, model the recorded voice, and bean the recalled message being re-edited.
        // When bean is present, its row is removed first so the new message replaces it rather
        // than appearing twice. The new message gets placeholder id -100 and goes to index 0,
        // which is the bottom of the reversed list.
        binding?.chatControlV?.sendDataEvent = { s, model, bean ->
            if (bean != null) {
                var index: Int? = null
                // Scans the whole list, so the last row with a matching id wins.
                itemAdapter.data.forEachIndexed { ii, item ->
                    if (item.id == bean.id) {
                        index = ii
                    }
                }
                if (index != null) {
                    itemAdapter.notifyItemRemoved(index!!)
                    itemAdapter.data.removeAt(index!!)
                }
            }

            val chatModel = ChatMessageListModel.DataBean.InstantMessageBean(-100)

            chatModel.content = s

            if (model != null) {
                //语音消息
                chatModel.duration = model.duration
                // The local file path is kept so the voice can be uploaded in sendMessageData and
                // played or re-edited later.
                chatModel.localVoicePath = model.filePath
                chatModel.msgType = ItemEnum.VOICE.value
            }

            //添加普通布局
            itemAdapter.addData(0, chatModel)
            binding?.recyclerView?.smoothScrollToPosition(0)

            chatModel.createdTime = System.currentTimeMillis()
            chatModel.emojiId = viewPagerController.emojiId
            Log.e("msg....chatModel.emojiId.. " + chatModel.emojiId + "     " + viewPagerController.emojiId)
            chatModel.sendStatus = 1//表示发送中
            sendMessageData(chatModel)


            viewPagerController.clearBack()
        }

        // The popup is built once on first use, but its delete and recall callbacks are rebound on
        // every press so they capture this row's position and model.
        itemAdapter.onLongClickLister = { position, chatModel, view ->
            if (delOrRepealPw == null) {
                delOrRepealPw = PopupWindowDelRepealController(binding?.recyclerView!!)
            }
            delOrRepealPw?.onDeleted = {
                onDeleted(position, chatModel)
            }

            delOrRepealPw?.onRepeal = { onRepeal(position, chatModel) }
            val sending = chatModel.sendStatus
            val read = chatModel.isRead
            if (DateUtils.isTimeOut(chatModel.createdTime) || read == 1 || sending == -1) {
                // Only delete is offered once DateUtils reports the send time as expired, the peer
                // has read the message, or sending failed (status -1). Otherwise both delete and
                // recall are offered.
                delOrRepealPw?.onlyDel()
            } else {
                delOrRepealPw?.twoBtn()
            }
            delOrRepealPw?.showPw(view!!, topRl)
            Log.e("长按事件触发了！！！！   $position")
        }

        // A recalled message with empty content is treated as voice and needs its local file to be
        // re-edited. The message itself is passed along, so the next send arrives as bean and
        // removes this row. The emoji selection is also restored to the one the message used.
        itemAdapter.repealItemClick = { position, chatModel ->

            Log.e("msg repeal ... " + chatModel.msgType + "  " + chatModel.content + "  " + chatModel.id)
            if (TextUtils.isEmpty(chatModel.content)) {
                //重新编辑语音消息
                if (chatModel.localVoicePath != null) {
                    // A missing duration becomes 0.
                    val voiceModel = VoiceModel(
                        true,
                        chatModel.localVoicePath!!,
                        chatModel.duration ?: 0
                    )
                    binding?.chatControlV?.repealEditVoice(voiceModel, chatModel)
                }
            } else {
                //重新编辑文字消息
                chatModel.content?.let {
                    binding?.chatControlV?.repealEditContent(it, chatModel)
                }
            }


            Log.e("msg.... 用户的emojiId   emojiId... " + chatModel.emojiId)
            viewPagerController.setUserSelected(chatModel.emojiId)

        }
        // Retrying after a network error reloads with a null cursor, so the result replaces the
        // whole list.
        netErrorFragment.reFreshLoad = {
            removeFragment(netErrorFragment)
            loadMessageList(null)
        }

        // Resending a failed message reuses the same model and row, marks it as sending again and
        // runs the normal send path.
        itemAdapter.resumeSendClick = { t, i ->
            t.sendStatus = 1
            sendMessageData(t)
        }

        // Touching the list closes the input panels. Returning false lets the RecyclerView still
        // scroll and handle clicks.
        binding?.recyclerView?.setOnTouchListener { v, _ ->

            if (v.id != 0) {
                binding?.chatControlV?.closeView()
            }

            false
        }

        // The popup is dismissed as soon as the list starts moving, so it never stays beside a row
        // that has scrolled away.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    delOrRepealPw?.dismissPw()
                }
            }
        })
    }

    /**
     * 删除
     */
    val onDeleted = { position: Int, chatModel: ChatMessageListModel.DataBean.InstantMessageBean ->

        if (deleteDg == null) {
            // Title and message are set only once, when the dialog is first created.
            deleteDg = ShowTipDialog(this)
            deleteDg?.setDialogStyle(
                resources.getString(R.string.dialog_tip_title),
                resources.getString(R.string.Message_confirm_deletion)
            )
        }
        deleteDg?.setClickEvent { isConfirm ->
            if (isConfirm) {
                // On confirm, the player entry for the local voice file is removed first. The
                // server delete follows, and only a successful reply removes the row and the
                // pending record keyed by createdTime.
                val voicePath =
                    chatModel.localVoicePath ?: chatModel.localVoicePath
                VoicePlayerManager.getVPlayer().deletePlayer(voicePath)
                MainScope().launch {
                    chatPresenter.delMsg(token, "${chatModel.id}") {
                        if (it) {
                            itemAdapter.notifyItemRemoved(position)
                            itemAdapter.remove(position)
                            RecordMsgManger.manger.removeItem(chatModel.createdTime)
                        }
                    }
                }
            }
        }

        deleteDg?.showDialog()
    }

    /**
     * 撤销
     */
    val onRepeal = { position: Int, chatModel: ChatMessageListModel.DataBean.InstantMessageBean ->

        MainScope().launch {
            // On a successful recall the row is redrawn as REPEAL type in place. Its content,
            // voice path and duration stay on the model so repealItemClick can re-edit them.
            chatPresenter.reCallMsg(token, "${chatModel.id}") {
                if (it) {
                    Log.e("msg   ... " + chatModel.id)
                    val voicePath =
                        chatModel.localVoicePath ?: chatModel.localVoicePath
                    VoicePlayerManager.getVPlayer().deletePlayer(voicePath)
                    chatModel.msgType = ItemEnum.REPEAL.value
                    itemAdapter.notifyItemChanged(position)
                }
            }
        }

    }

    private fun initGetIntent() {

        gender = intent.getIntExtra("gender", 2)

        sex = intent.getIntExtra("sex", 2)

    }

    /**
     * Order matters: chatPresenter and viewPagerController are lateinit and must exist before any
     * send, recall or list-load callback runs, and chatControlV needs its views assigned before
     * its initEvent.
     */
    override fun initData() {
        initGetIntent()

        chatPresenter = ChatPresenter(applicationContext).apply { onAttach() }

        successDialog.setDialogStyle(
            resources.getString(R.string.Message_send_success),
            resources.getString(R.string.Message_success_tip),
            false,
            getString(R.string.user_confirm)
        )

        successDialog.setCancel(true)

        backDialog.setDialogStyle(
            resources.getString(R.string.dialog_tip_title),
            resources.getString(R.string.Message_return_tip)
        )

        backDialog.setClickEvent {
            if (it) {
                finish()
            }
        }
        // With reverseLayout, index 0 is drawn at the bottom, so newest messages stay at index 0
        // and new sends are inserted there and scrolled to.
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        //开启反转布局
        manager.reverseLayout = true
        manager.stackFromEnd = true

        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.setAdapter(itemAdapter)
        itemAdapter.isAnimationFirstOnly = true

        // Both managers are prepared before any list load, because mergingData reads
        // RecordMsgManger's tempMap.
        ChatFileManager.manager.initContext(this)
        RecordMsgManger.manger.initItem()

        // Gives the input control the permission helper, content container, emoji panel and voice
        // layout it relies on.
        chatVcLayout = binding?.chatVoiceLayout?.root as ChatVoiceLayout
        binding?.chatControlV?.rxPermissions = RxPermissions(this)
        binding?.chatControlV?.mainContent = binding!!.mainContent
        binding?.chatControlV?.mEmojiLayout = binding?.bottomView
        binding?.chatControlV?.ivoiceListen = chatVcLayout

        binding?.mainContent?.mainView = binding?.chatLl
        binding?.chatControlV?.initEvent()

        viewPagerController = ViewPagerController(
            binding!!.chatMainLl,
            binding!!.viewPager,
            binding!!.pageIndexView
        )

        // The emoji list depends on gender and is copied into a mutable list for the pager.
        DataProvide.getListData(gender, applicationContext).apply {
            Log.e("msg.... Emoji个数  " + this.size)
            viewPagerController.setData(this.toMutableList())
        }

        setLoadMoreData()
    }


    private lateinit var viewPagerController: ViewPagerController

    /**
     * Each load-more request uses the stored cursor; a null cursor finishes paging with
     * loadMoreEnd(true) and makes no request.
     */
    private fun setLoadMoreData() {

        itemAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        itemAdapter.loadMoreModule.setOnLoadMoreListener {
            if (lastMessageId != null) {
                loadMessageList(lastMessageId)
            } else {
                Log.e("mm 进入加载完成了。。。")
                itemAdapter.loadMoreModule.loadMoreEnd(true)
            }

        }

        itemAdapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Runs in the activity's own coroutine scope with the shared exception handler. Example: a
     * null cursor loads the newest 15 messages; if the oldest of them has id 80, the next
     * load-more calls this with 80 and appends the result.
     */
    private fun loadMessageList(messageId: Int?) {
        // The first page replaces the list; a page from a cursor adds older messages
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val listModel = chatPresenter.getMessageList(messageId, pageSize)
            if (messageId == null) setNewData(listModel) else addData(listModel)
        }
    }

    /**
     * isAdd 是否新增
     */
    private fun mergingData(
        list: List<ChatMessageListModel.DataBean.InstantMessageBean>,
        isAdd: Boolean = false
    ) {
        // The displayed list is a plain copy of the fetched page; tempMap only gets pruned.
        // Example: a pending key of 1000 and a fetched message created at 900 remove key 1000.
        // Keys are copied into times first so entries can be removed while the loop runs.
        val newList = ArrayList<ChatMessageListModel.DataBean.InstantMessageBean>()

        list.forEach { item ->
            newList.add(item)
        }

        val tempMap = RecordMsgManger.manger.tempMap

        val times: ArrayList<Long> = ArrayList()

        val keys = tempMap.keys

        keys.forEach { key ->
            times.add(key)
        }
        times.forEach { itemTime ->
            list.forEach { item ->
                val tempItem = tempMap[itemTime]

                if (itemTime > item.createdTime) {
                    if (tempItem != null) {
                        tempMap.remove(itemTime)
                    }
                }
            }


        }

        if (isAdd) {
            itemAdapter.addData(newList)
        } else {
            itemAdapter.setNewData(newList)
        }
    }


    /**
     * A null response leaves size at 0, so load-more is switched off. Otherwise the empty label
     * follows the list size and the cursor becomes the id of the oldest item. Example: 15 items
     * keep paging on, while 7 items switch it off.
     */
    private fun setNewData(listModel: ChatMessageListModel?) {
        var size = 0
        val instantMessage = listModel?.data?.instantMessage
        if (instantMessage != null) {
            if (instantMessage.isNotEmpty()) {
                binding?.chatEmptyTv?.visibility = View.GONE
                lastMessageId = instantMessage.last().id
            } else {
                binding?.chatEmptyTv?.visibility = View.VISIBLE
            }
            size = instantMessage.size
            mergingData(instantMessage)
        }
        binding?.chatFullLoad?.visibility = View.GONE
        binding?.recyclerView?.smoothScrollToPosition(0)

        if (size < pageSize) {
            itemAdapter.loadMoreModule.isEnableLoadMore = false
        }
    }

    /**
     * loadMoreComplete is called first to release the loading state. A page of fewer than 15 items
     * clears the cursor and disables paging; a full page moves the cursor to its oldest id.
     */
    private fun addData(listModel: ChatMessageListModel?) {
        itemAdapter.loadMoreModule.loadMoreComplete()

        val instantMessage = listModel?.data?.instantMessage
        if (instantMessage != null) {
            lastMessageId = if (instantMessage.size < pageSize) {
                itemAdapter.loadMoreModule.isEnableLoadMore = false
                null
            } else {
                instantMessage.last().id
            }
            mergingData(instantMessage, true)
        }
    }


    /**
     * lastMessageId is still null on the first call, so this loads the first page through
     * setNewData.
     */
    override fun lazyData() {

        loadMessageList(lastMessageId)

        IMControlManager.instance.addCallBack(this::imCallBack)
    }

    /**
     * Any playing voice is stopped before sending. For voice, the upload key is built from
     * "instantmsg", the user id and the file name. A missing token or host, or a failed upload,
     * goes straight to handlerSendResult with null, which marks the message as failed.
     */
    private fun sendMessageData(chatModel: ChatMessageListModel.DataBean.InstantMessageBean) {
        VoicePlayerManager.getVPlayer().stopPlay()//停止播放

        if (chatModel.msgType == ItemEnum.VOICE.value) {
            //如果聊天类型是语音，则先调用上传接口
            val up = UpLoadFileManager.INSTANCES

            val filePath = chatModel.localVoicePath!!
            val fileName = up.getFileNameByPath(filePath)
            val key = up.getKey(
                "instantmsg",
                uId,
                fileName
            )

            MainScope().launch {
                val tokenModel = up.getQIUNIUToken()


                if (TextUtils.isEmpty(tokenModel.data?.token)) {
                    Log.e("msg", "error")
                    handlerSendResult(chatModel, null)
                } else {
                    if (TextUtils.isEmpty(tokenModel.data?.host)) {
                        Log.e("msg", "error")
                        handlerSendResult(chatModel, null)
                    } else {

                        up.upLoadFile(
                            key,
                            filePath,
                            tokenModel.data?.token
                        ) { result: String?, isSuccess: Boolean ->
                            if (isSuccess) {
                                val voiceUrl =
                                    up.getUrl(
                                        key,
                                        tokenModel.data?.host
                                    )


                                //调用发送信息接口
                                sendMessage(
                                    chatModel,
                                    token,
                                    chatModel.emojiId,
                                    chatModel.msgType,
                                    voiceUrl,
                                    chatModel.duration,
                                    null
                                )
                            } else {
                                handlerSendResult(chatModel, null)
                                Log.e("msg", "result error   $result")
                            }
                        }
                    }
                }
            }
        } else {
            sendMessage(
                chatModel,
                token,
                chatModel.emojiId,
                chatModel.msgType,
                null,
                null,
                chatModel.content
            )
        }
    }

    /**
     * Sends the message through the presenter in the activity's scope and passes whatever the
     * callback returns to handlerSendResult.
     */
    fun sendMessage(
        chatModel: ChatMessageListModel.DataBean.InstantMessageBean,
        token: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?
    ) {
        launch {

            chatPresenter.sendChat(
                token,
                emojiId,
                msgType,
                voice,
                duration,
                content
            ) {
                handlerSendResult(chatModel, it)
            }
        }
    }

    /**
     * On success, the pending record must be removed using the local createdTime before it is
     * overwritten. After that, the placeholder id and local time are replaced with the server's
     * values and the status becomes 0. Any other result sets -1, which allows resend and limits
     * the popup to delete. The whole list is redrawn because earlier inserts may have moved the
     * row.
     */
    internal fun handlerSendResult(
        chatModel: ChatMessageListModel.DataBean.InstantMessageBean,
        itemModel: ChatMessageItemModel?
    ) {
        if (itemModel?.data != null) {
            RecordMsgManger.manger.removeItem(chatModel.createdTime)
            chatModel.sendStatus = 0
            chatModel.id = itemModel.data.instantMessageId
            chatModel.createdTime = itemModel.data.instantMessageCreatedTime
        } else {
            chatModel.sendStatus = -1
        }
        val data = itemAdapter.data
        itemAdapter.notifyDataSetChanged()
        if (data.isNotEmpty()) {
            binding?.chatEmptyTv?.visibility = View.GONE
        }

        if (itemModel != null) {
            successDialog.showDialog()
        }
    }

    /**
     * IM 推送交互
     */
    internal fun imCallBack(im: IMContent) {
        // This callback may arrive off the main thread, so the row refresh is posted with
        // runOnUiThread. The numeric message id is turned into a string to compare it with the
        // push payload's id.
        Log.e("msg   " + im.messageType + "  " + Thread.currentThread().name)

        if (im.messageType == "3004") {
            //表示消息已读
            val data = itemAdapter.data
            var tIndex = 0
            data.forEachIndexed { index, bean ->
                if (bean.id.toString() + "" == im.instantMessageId) {
                    bean.isRead = 1
                    tIndex = index
                }
            }
            runOnUiThread {
                itemAdapter.notifyItemChanged(tIndex)
            }
        }
    }

    /**
     * Unregisters the IM callback added in lazyData and lets RecordMsgManger process its remaining
     * pending records.
     */
    override fun onDestroy() {
        super.onDestroy()

        IMControlManager.instance.removeCallBack(this::imCallBack)

        RecordMsgManger.manger.handlerItem()
        Log.e("key", "onDestroy...")
    }

    override fun onResume() {
        super.onResume()

        Log.e("key", "onResume.....")

    }


    /**
     * Tells the main content container that the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        Log.e("key", "onPause.....")
        binding?.mainContent?.isPause = true
    }
}
