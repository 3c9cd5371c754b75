/*
 * A chat input bar inflated from chat_control_view. Pressing send hands the trimmed text, the
 * voice model and the current chat item to the send callback, then clears the input. When input is
 * disabled, a mask view covers it; clicking the mask shows the stored tip and, for the offline
 * tip, first calls enableClick. The two status methods take the same path and differ only in the
 * mask background. The companion maps raw state numbers onto the EMOJI/EDIT/DEFAULT/VOICE codes.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatControlViewBinding
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.audio.VoiceModel
import com.project.componentlibrary.event.viewOnClick

/**
 * These top-level codes are what getEmojiState and getVoiceState return and what currEmojiState
 * holds.
 */
const val EMOJI = 0
const val EDIT = 1
const val DEFAULT = 2
const val VOICE = 3

class ChatControlView2 : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * This initializer runs after super() and before each constructor body, so binding is already
     * set when initView runs.
     */
    private var binding: ChatControlViewBinding? = ChatControlViewBinding.bind(
        LayoutInflater.from(context)
        .inflate(R.layout.chat_control_view, this)
    )

    var send: ((String, VoiceModel?, ChatModel.ChatsBean?) -> Unit)? = null

    private var voiceModel: VoiceModel? = null
    var enableClick: (()->Unit)? = null


    private var currEmojiState = DEFAULT

    private var tip = ""
    private fun initView() {
        binding?.chatSendTv?.viewOnClick {
            sendData()
        }


        // Emoji input is filtered out and text is capped at 200 characters.
        binding?.chatContentEt?.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(200))

        binding?.maskView?.viewOnClick {
            // The tip is compared with the localized offline string, so enableClick fires only for
            // the tip passed by that caller.
            if(tip == context.getString(R.string.device_offline)){
                enableClick?.invoke()
            }
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Calling with enable false shows a transparent mask that catches taps over the input.
     */
    fun setInputEditTextStatus(enable: Boolean,tip :String){
        this.tip = tip
        if(enable){
            binding?.maskView?.visibility = View.GONE
        }else{
            binding?.maskView?.visibility = View.VISIBLE
            binding?.maskView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * This takes the same path as setInputEditTextStatus, but the mask gets a tinted background
     * instead of a transparent one.
     */
    fun disableInputEditText(enable: Boolean,tip :String){
        this.tip = tip
        if(enable){
            binding?.maskView?.visibility = View.GONE
        }else{
            binding?.maskView?.visibility = View.VISIBLE
            binding?.maskView?.setBackgroundResource(R.color.color_99fbfbfb)
        }
    }

    private var chatItemModel: ChatModel.ChatsBean? = null

    private fun sendData() {
        val content = binding?.chatContentEt?.text.toString().trim()
        // Whitespace-only text counts as empty, so it is sent only when a voice model is present.
        if (content.isEmpty() && voiceModel == null) {
            return
        }
        send?.invoke(content, voiceModel, chatItemModel)

        // The input and chat item are reset only after the callback has run, so the callback sees
        // the values that were sent.
        binding?.chatContentEt?.setText("")
        chatItemModel = null
        currEmojiState = DEFAULT
    }


    companion object {

        /**
         * For example, 3 gives VOICE and 1 gives EDIT, while 0 or any unknown value falls back to
         * DEFAULT.
         */
        fun getVoiceState(state: Int): Int {
            return when (state) {
                1 -> EDIT
                2 -> DEFAULT
                3 -> VOICE
                else -> DEFAULT
            }
        }

        /**
         * For example, 0 gives EMOJI, and 3 or any other unmatched value falls back to DEFAULT.
         */
        fun getEmojiState(state: Int): Int {
            return when (state) {
                0 -> EMOJI
                1 -> EDIT
                2 -> DEFAULT
                else -> DEFAULT
            }
        }
    }

}
