/*
 * Binds a chat row of view type 5 from chat_voice_item. Both avatars get fixed drawables, the time
 * line shows the formatted createdTime, and the bubble shows the item's ask text. Tapping the row
 * plays the item's answer through VoiceManager in a coroutine on the provider's own main-thread
 * scope, with failures sent to the shared exception handler.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.VoiceManager
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.ImageUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 声音item 的内容构建（自己）
 */
class VoiceItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {
    /**
     * One scope serves the whole provider, and each click launches a new coroutine in it.
     */
    private val mainScope = MainScope()
    override val layoutId: Int
        get() = R.layout.chat_voice_item
    /**
     * Rows whose item type is 5 are bound by this provider.
     */
    override val itemViewType: Int
        get() = 5

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        //聊天窗口右边自己的头像
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.voice_avatar).setImageByBitmap(R.mipmap.ic_sex_man) }
        //聊天室左边机器人头像
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.voiceLeftAvatar).setImageByBitmap(R.mipmap.ic_default_portrait) }
        //聊天时间
        helper.setText(R.id.voice_time, DateUtils.formatTime(context, item.createdTime))
        //语音
        helper.setText(R.id.voice_ask, item.ask)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ChatModel.ChatsBean, position: Int) {
        super.onClick(helper, view, data, position)
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            // Plays the answer, not the ask text shown in the bubble.
            VoiceManager.play(data.answer)
        }
    }
}
