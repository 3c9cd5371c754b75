/*
 * Input bar for a chat screen that switches between a text field, an emoji panel and a
 * voice-recording view, and passes finished content to a host callback. After inflation it binds
 * its child views. The host must then set mainContent (lateinit), and may set mEmojiLayout,
 * rxPermissions, ivoiceListen and sendDataEvent; it must call initEvent for recorded clips to
 * arrive. Two integer states, currEmojiState and currVoiceState, record which panel the last
 * toggle opened, and the click handlers read them to choose the next one. A completed or restored
 * voice clip locks the bar into send-or-repeal mode until it is sent or discarded.
 */
package com.project.chatmodule.widget

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageListModel
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel
import com.project.picturelibrary.permissions.RxPermissions

/**
 * 聊天控制面板
 */
class ChatControlView : LinearLayout, View.OnClickListener, ChatVoiceView.IVoiceViewListen {

    /**
     * Both state fields use these constants, but with different meanings. In currVoiceState,
     * ST_TYPE (3) marks the voice view as shown and ST_VOICE (1) marks the text field restored
     * after leaving it. currEmojiState also uses the raw literals 0, 1 and 2 (see
     * switchEorIEvent).
     */
    private val ST_VOICE = 1
    private val ST_NORMAL = 2
    private val ST_TYPE = 3

    private lateinit var chatVoiceIv: ImageView
    private lateinit var chatContentEt: EditText
    private lateinit var chatVoiceVv: ChatVoiceView
    private lateinit var chatSwitchEOrIIv: ImageView
    private lateinit var chatSendTv: TextView
    private lateinit var chatRepealIv: ImageView

    lateinit var mainContent: ChatMainFrameLayout
    var rxPermissions: RxPermissions? = null

    /**
     * The value is 0 after a toggle or a restore opened the emoji panel, 1 after the toggle (or a
     * touch on the field) chose the keyboard, and 2 in the normal state, which is also the
     * starting value.
     */
    private var currEmojiState: Int = 2
    /**
     * Starts at 2. switchVorIEvent cycles it: 2 or 1 goes to 3 (voice view shown), and 3 goes to 1
     * (text field shown, keyboard requested).
     */
    private var currVoiceState: Int = 2
    /**
     * The panel belongs to the host. When it is null, every show or hide call on it does nothing
     * and isEmojiShow returns false.
     */
    var mEmojiLayout: ViewGroup? = null

    /**
     * 录音控制事件
     */
    var ivoiceListen: ChatVoiceView.IVoiceViewListen? = null

    /**
     * Receives the trimmed text, the pending voice clip (null for text) and the message being
     * re-edited (null unless a repeal method set it).
     */
    var sendDataEvent: ((String, VoiceModel?, ChatMessageListModel.DataBean.InstantMessageBean?) -> Unit)? =
        null
    /**
     * Non-null while a recorded or restored clip is waiting. While it is set, hasContent returns
     * true and closeView does nothing; unLockVoiceView clears it.
     */
    private var voiceModel: VoiceModel? = null
    /**
     * Set only by the two repeal methods and cleared after each send, so it travels with the next
     * send only.
     */
    private var chatItemModel: ChatMessageListModel.DataBean.InstantMessageBean? = null
    private lateinit var showTip: ShowTipDialog

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The discard confirmation dialog is built once here and reused by every repeal tap.
        showTip = ShowTipDialog(context)
        showTip.setDialogStyle(
            resources.getString(R.string.dialog_tip_title),
            resources.getString(R.string.Message_confirm_cancellation)
        )
        showTip.setCancel(true)

        chatVoiceIv = findViewById(R.id.chatVoiceIv)
        chatContentEt = findViewById(R.id.chatContentEt)
        chatVoiceVv = findViewById(R.id.chatVoiceVv)
        chatSwitchEOrIIv = findViewById(R.id.chatSwitchEOrIIv)
        chatSendTv = findViewById(R.id.chatSendTv)
        chatRepealIv = findViewById(R.id.chatRepealIv)

        chatVoiceIv.setOnClickListener(this)
        chatSwitchEOrIIv.setOnClickListener(this)
        chatSendTv.setOnClickListener(this)
        chatRepealIv.setOnClickListener(this)

        chatVoiceVv.iVoice = this

        // Filters run in array order, so EmojiInputFilter runs first and the text is then capped
        // at 200 characters.
        chatContentEt.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(200)
        )
        chatContentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace counts here: "  " has length 2, so the send button appears, but
                // sendData trims the text and ignores it.
                val bool = (s?.length ?: 0) > 0
                showOrHideView(bool, chatSendTv)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // When the finger lifts, an open emoji panel is closed while mainContent is pinned, and
        // the emoji icon is restored. Returning false leaves the touch unconsumed, so the EditText
        // still handles it.
        chatContentEt.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (isEmojiShow()) {
                        //锁定主布局后切换表情布局
                        lockMainLayout()
                        setGoneLayout()
                        unlockMainLayout()
                    }
                    // Marks keyboard mode, so the next emoji toggle takes the "1, 2" branch and
                    // opens the panel.
                    currEmojiState = ST_VOICE
                    setImageIcon(true)
                }
            }
            false
        }
    }

    /**
     * 开始录音
     */
    override fun startRecord() {
        //修改UI显示
        chatVoiceVv.stateText(VoiceTextState.VOICING)
        //业务逻辑
        ivoiceListen?.startRecord()
    }

    override fun resumeRecord() {
        //修改UI显示
        chatVoiceVv.stateText(VoiceTextState.VOICING)
        //业务逻辑
        ivoiceListen?.resumeRecord()
    }

    /**
     * 暂停录音，提示取消
     */
    override fun pauseRecord() {
        //修改UI显示
        chatVoiceVv.stateText(VoiceTextState.MOVE_CANCEL)
        //业务逻辑
        ivoiceListen?.pauseRecord()
    }

    /**
     * 取消录音
     */
    override fun cancelRecord() {
        //修改UI显示
        chatVoiceVv.stateText(VoiceTextState.DEFAULT)
        //业务逻辑
        ivoiceListen?.cancelRecord()
    }

    /**
     * 录音完成
     */
    override fun stopRecord() {
        //修改UI显示
        chatVoiceVv.stateText(VoiceTextState.COMPLETE)
        //业务逻辑
        ivoiceListen?.stopRecord()
    }

    override fun showVoiceLabel() {
        ivoiceListen?.showVoiceLabel()
        Log.e("msg", ".... showV   $ivoiceListen")
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.chatVoiceIv -> requestPermission()
            R.id.chatSwitchEOrIIv -> switchEorIEvent()
            R.id.chatSendTv -> sendData()
            R.id.chatRepealIv -> {
                showTip.showDialog()
                // The listener is set again after the dialog is shown on each tap. Only a
                // confirmation discards the pending clip, through unLockVoiceView.
                showTip.setClickEvent { isConfirm ->
                    if (isConfirm) {
                        unLockVoiceView()
                    }
                }
            }
        }
    }

    /**
     * 查询当前是否包含内容
     */
    fun hasContent(): Boolean {
        // Whitespace-only text counts as empty, while a held voice clip counts as content even
        // when the field is empty.
        return chatContentEt.text.toString().trim().isNotEmpty() || voiceModel != null
    }

    /**
     * 向聊天界面发送数据
     */
    private fun sendData() {
        // Requires either non-blank text or a voice clip; when both exist, they go out together in
        // one callback.
        var content = chatContentEt.text.toString().trim()
        if (content.isEmpty() && voiceModel == null) {
            return
        }
        sendDataEvent?.invoke(content, voiceModel, chatItemModel)
        // After a voice send the bar is unlocked, which also clears voiceModel and hides the emoji
        // panel.
        if (voiceModel != null) {
            unLockVoiceView()
        }
        chatContentEt.setText("")
        chatItemModel = null
        // Back to normal, so the next emoji toggle opens the panel.
        currEmojiState = ST_NORMAL
    }

    /**
     * 请求录音权限
     */
    private fun requestPermission() {
        // When rxPermissions is set, the switch runs asynchronously and only if RECORD_AUDIO is
        // granted, and the return skips the unconditional switch below. Without rxPermissions, the
        // switch runs with no permission check.
        rxPermissions?.run {
            this.request(Manifest.permission.RECORD_AUDIO)
                .subscribe { grand ->
                    if (grand) {
                        switchVorIEvent()
                    } else {
                        CustomToast.showMsg(context, R.string.get_permission_error)
                    }
                }
            return
        }
        switchVorIEvent()
    }

    /**
     * 锁定聊天主界面
     */
    private fun lockMainLayout() {
        // Replaces the weighted height with mainContent's current pixel height so it keeps its
        // size while a panel or the keyboard changes. mainContent must be set and must carry
        // LinearLayout.LayoutParams, otherwise the cast throws. The params are changed in place
        // without requestLayout.
        val param = mainContent.layoutParams as LayoutParams
        param.height = this.mainContent.height
        param.weight = 0f
    }

    /**
     * 解锁聊天主界面
     */
    private fun unlockMainLayout() {
        // After 200 ms, posted on the text field, the layout goes back to height 0 and weight 1 so
        // mainContent fills the remaining space again. The delay gives the panel change time to
        // apply first.
        chatContentEt.postDelayed({
            val param = mainContent.layoutParams as LayoutParams
            param.height = 0
            param.weight = 1f
        }, 200)
    }

    /**
     * 重置键盘默认状态
     */
    fun resetView() {
        // Hides the keyboard and the emoji panel and restores both icons. It does not touch
        // voiceModel or the voice view's visibility.
        currEmojiState = ST_NORMAL
        currVoiceState = ST_NORMAL
        hideSoftInput()
        setGoneLayout()
        setImageIcon(true)
        chatVoiceIv.setImageResource(R.mipmap.chat_voice)
    }

    /**
     * 关闭键盘绘制界面
     */
    fun closeView() {
        // A pending voice clip leaves the bar unchanged. Otherwise the emoji panel is closed
        // first, and the keyboard is hidden only when no panel was open.
        if (voiceModel != null) {
            return
        }

        Log.e("msg", "initEvent...." + isSoftInputShown() + "  emoji... " + isEmojiShow())
        when {
            isEmojiShow() -> {
                setGoneLayout()
                setImageIcon(true)
                currEmojiState = ST_NORMAL
            }
            isSoftInputShown() -> {
                currVoiceState = ST_NORMAL
                hideSoftInput()
                chatVoiceIv.setImageResource(R.mipmap.chat_voice)
                currEmojiState = ST_NORMAL
            }
        }
    }

    /**
     * Replaces the AudioRecordManager singleton's volumeComplete callback, so only the last view
     * to call this receives clips. A null result unlocks the bar, and a clip locks it into
     * send-or-repeal mode.
     */
    fun initEvent() {
        //尝试初始化相关事件
        AudioRecordManager.getInstance().volumeComplete = {
            Log.e("录音回调： " + it)
            voiceModel = it
            if (voiceModel == null) {
                unLockVoiceView()
            } else {
                lockVoiceView()
            }
        }
    }

    /**
     * 撤回消息，回显语音状态
     */
    fun repealEditVoice(vModel: VoiceModel, chatModel: ChatMessageListModel.DataBean.InstantMessageBean) {
        // Restores a withdrawn voice message: the clip is held as pending, the voice view replaces
        // the text field and the bar is locked. Setting currEmojiState to 0 makes the next emoji
        // toggle take its close-panel branch.
        chatItemModel = chatModel
        voiceModel = vModel
        showOrHideView(true, chatVoiceVv)
        showOrHideView(false, chatContentEt)
        Log.e("语音 repealEditVoice... $currEmojiState")
        lockVoiceView()
        currEmojiState = 0
    }

    /**
     * 撤回消息，回显文本状态
     */
    fun repealEditContent(content: String, chatModel: ChatMessageListModel.DataBean.InstantMessageBean) {
        // Restores withdrawn text with the cursor at the end, returns every control to text mode
        // and opens the emoji panel with the keyboard icon shown.
        chatItemModel = chatModel
        chatContentEt.setText(content)
        chatContentEt.setSelection(chatContentEt.text.length)
        showOrHideView(false, chatRepealIv)
        showOrHideView(true, chatSwitchEOrIIv)
        showOrHideView(true, chatVoiceIv)
        showOrHideView(false, chatVoiceVv)
        showOrHideView(true, chatContentEt)
        setImageIcon(false)
        Log.e("文本 repealEditContent... $currEmojiState")
        // If the keyboard is reported as shown, it is hidden and the panel is shown while
        // mainContent is pinned. If neither is open, the panel is simply shown, and an already
        // open panel is left alone.
        if (isSoftInputShown()) {
            hideSoftInput()
            lockMainLayout()
            setShowLayout()
            unlockMainLayout()
        } else if (!isEmojiShow()) {
            setShowLayout()
        }
        currEmojiState = 0
    }

    /**
     * Shows the repeal and send buttons and hides both toggles, so the only ways out are sending
     * or confirming the discard. voiceModel itself is not changed here.
     */
    private fun lockVoiceView() {
        Log.e("锁定录音控件    ")
        //锁定语音录制控件
        chatVoiceVv.stateText(VoiceTextState.COMPLETE)
        showOrHideView(true, chatRepealIv)
        showOrHideView(false, chatSwitchEOrIIv)
        showOrHideView(true, chatSendTv)
        showOrHideView(false, chatVoiceIv)

        // Same panel rule as repealEditContent: hide the keyboard and show the panel with
        // mainContent pinned, or just show the panel when nothing is open.
        if (isSoftInputShown()) {
            hideSoftInput()
            lockMainLayout()
            setShowLayout()
            unlockMainLayout()
        } else if (!isEmojiShow()) {
            setShowLayout()
        }
    }

    /**
     * 解除语音控件锁定
     */
    private fun unLockVoiceView() {
        // Drops the pending clip, restores the toggles and hides the emoji panel.
        Log.e("解锁 录音控件    ")
        voiceModel = null
        chatVoiceVv.stateText(VoiceTextState.DEFAULT)

        showOrHideView(false, chatRepealIv)
        showOrHideView(true, chatSwitchEOrIIv)
        showOrHideView(true, chatVoiceIv)
        setGoneLayout()
        // If "hi" was typed before recording, the send button stays visible.
        if (chatContentEt.text.isNullOrEmpty()) {
            showOrHideView(false, chatSendTv)
        }
    }

    /**
     * 切换输入表情图片与输入键盘
     */
    private fun switchEorIEvent() {
        // Leaving keyboard-after-voice mode hides the keyboard while mainContent is pinned. The
        // voice state and icon are reset before the emoji decision is made.
        if (currVoiceState == ST_VOICE) {
            //锁定主布局后隐藏键盘
            lockMainLayout()
            hideSoftInput()
            unlockMainLayout()
        }
        chatVoiceIv.setImageResource(R.mipmap.chat_voice)
        currVoiceState = ST_NORMAL
        // A normal state with the keyboard reported as shown is treated as keyboard mode (1).
        if (currEmojiState == ST_NORMAL && isSoftInputShown()) {
            currEmojiState = 1
        }
        // Example: from normal (2) the panel opens and the state becomes 0. The next tap closes
        // the panel, requests the keyboard after 100 ms and sets the state to 1. The tap after
        // that opens the panel again.
        currEmojiState = when (currEmojiState) {
            0 -> {
                if (isEmojiShow()) {
                    //锁定主布局后切换表情布局
                    lockMainLayout()
                    setGoneLayout()
                    unlockMainLayout()
                    showSoftInput()
                    setImageIcon(true)
                } else if (!isSoftInputShown()) {
                    showSoftInput()
                }
                1
            }
            1, 2 -> {
                if (isSoftInputShown()) {
                    hideSoftInput()
                    lockMainLayout()
                    setShowLayout()
                    unlockMainLayout()
                    setImageIcon(false)
                } else {
                    setImageIcon(false)
                    setShowLayout()
                }
                0
            }
            else -> {
                // Any other value resets to normal without changing any panel.
                2
            }
        }
        // The emoji toggle always returns to the text field and hides the voice view.
        showOrHideView(false, chatVoiceVv)
        showOrHideView(true, chatContentEt)
    }

    /**
     * 切换语音与输入键盘
     */
    private fun switchVorIEvent() {
        Log.e(
            "switchEorIEvent    $currVoiceState   $currEmojiState   ${isSoftInputShown()}"
        )
        // Whatever is open is closed first and the emoji state is reset, so a voice toggle never
        // leaves the emoji panel up.
        if (isEmojiShow()) {
            setGoneLayout()
        } else if (isSoftInputShown()) {
            hideSoftInput()
        }
        setImageIcon(true)
        currEmojiState = ST_NORMAL
        // Example: from normal (2) the voice view replaces the text field (state 3, icon
        // chat_type). Tapping again requests the keyboard and shows the text field (state 1, icon
        // chat_voice).
        currVoiceState = when (currVoiceState) {
            1 -> {
                chatVoiceIv.setImageResource(R.mipmap.chat_type)
                if (isSoftInputShown()) {
                    hideSoftInput()
                    setImageIcon(true)
                }
                ST_TYPE
            }
            2 -> {
                chatVoiceIv.setImageResource(R.mipmap.chat_type)
                ST_TYPE
            }
            3 -> {
                showSoftInput()
                chatVoiceIv.setImageResource(R.mipmap.chat_voice)
                ST_VOICE
            }
            else -> {
                ST_NORMAL
            }
        }
        // The text field and the voice view exclude each other: after each toggle exactly one of
        // them is visible.
        val bool = currVoiceState != ST_TYPE
        showOrHideView(bool, chatContentEt)
        showOrHideView(currVoiceState == ST_TYPE, chatVoiceVv)
    }

    /**
     * 显示表情布局否
     */
    fun isEmojiShow(): Boolean {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        return (mEmojiLayout != null && mEmojiLayout?.visibility == View.VISIBLE)
    }

    /**
     * 隐藏表情布局
     */
    private fun setGoneLayout() {
        mEmojiLayout?.apply {
            this.visibility = View.GONE
        }
    }

    /**
     * After the panel is made visible, requestLayout is called so the panel is measured again.
     */
    private fun setShowLayout() {
        mEmojiLayout?.apply {
            this.visibility = View.VISIBLE
        }
        setEmojiLayout()
    }

    /**
     * true shows the emoji icon (a tap opens the panel), and false shows the keyboard icon (a tap
     * returns to typing).
     */
    private fun setImageIcon(showEmoji: Boolean) {
        val iconId = if (showEmoji) R.mipmap.chat_emoji else R.mipmap.chat_type
        chatSwitchEOrIIv.setImageResource(iconId)
    }

    /**
     * Hidden views use GONE, so they give up their space in the row.
     */
    private fun showOrHideView(showOrHide: Boolean, view: View) {
        view.visibility = if (showOrHide) View.VISIBLE else View.GONE
    }

    /**
     * 显示输入框
     */
    fun showSoftInput() {
        // Runs 100 ms later, so the panel check is repeated inside the callback. Focus and the
        // cursor are placed at the end of the text before InputMethodManager is asked to show the
        // keyboard.
        postDelayed({
            if (isEmojiShow()) {
                setGoneLayout()
            }
            chatContentEt.requestFocus()
            chatContentEt.isCursorVisible = true
            chatContentEt.isFocusable = true
            chatContentEt.isFocusableInTouchMode = true
            val length = chatContentEt.text.length
            chatContentEt.setSelection(length)
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(chatContentEt, 0)
            Log.e("msg", ".... showSoftInput... $length")
        }, 100)
    }

    /**
     * 隐藏输入框
     */
    private fun hideSoftInput() {
        // Does nothing unless isSoftInputShown reports the keyboard as shown. Otherwise it hides
        // the keyboard through the field's window token and clears the field's focus.
        if (!isSoftInputShown()) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(chatContentEt.windowToken, 0)
        chatContentEt.clearFocus()
    }

    /**
     * 刷新表情布局
     */
    private fun setEmojiLayout() {
        mEmojiLayout?.requestLayout()
    }

    /**
     * 询问软键盘是否显示
     */
    private fun isSoftInputShown(): Boolean {
        return false
    }
}
