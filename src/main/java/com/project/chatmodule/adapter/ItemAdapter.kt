/*
 * Binds chat messages into three row layouts (text, voice, recalled), picked by item type. Each
 * row shows its time only when it is the oldest row or more than ten minutes newer than the row
 * below it. Rows that are not recalled also show send progress, an error icon or the read state.
 * Voice rows share one player through VoicePlayerManager, and tempPlayView remembers the last
 * animated icon so a new clip or the player's stop callback can halt the old animation. Taps and
 * long presses go to the nullable callbacks that the owner assigns.
 */
package com.project.chatmodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageListModel
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.event.viewOnClickDiffTime
import com.project.componentlibrary.widget.ChatAnimImageView
import com.project.componentlibrary.widget.ChatVoiceItemTextView

class ItemAdapter :
    BaseMultiItemQuickAdapter<ChatMessageListModel.DataBean.InstantMessageBean, BaseViewHolder>(
        null
    ),
    LoadMoreModule {
    /**
     * Called with the position at press time, the item and the pressed view; never called for
     * recalled messages.
     */
    var onLongClickLister: ((Position: Int, data: ChatMessageListModel.DataBean.InstantMessageBean, v: View?) -> Unit)? =
        null

    var repealItemClick: ((Int, ChatMessageListModel.DataBean.InstantMessageBean) -> Unit)? = null //撤回消息的点击事件
    var resumeSendClick: ((ChatMessageListModel.DataBean.InstantMessageBean, position: Int) -> Unit)? =
        null //点击发送状态出错的那个ImageView

    /**
     * One reference shared by all rows. It is set when playback starts, and cleared by the
     * player's stop callback or when playback reports it did not start.
     */
    private var tempPlayView: ChatAnimImageView? = null  //上一次的播放view

    init {
        addItemType(ItemEnum.TEXT.value, R.layout.chat_text_send)
        addItemType(ItemEnum.VOICE.value, R.layout.chat_voice_send)
        addItemType(ItemEnum.REPEAL.value, R.layout.chat_repeal_send)
        VoicePlayerManager.vPlayer.setOnStopCallBack {
            tempPlayView?.stopAnim()
            tempPlayView = null
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatMessageListModel.DataBean.InstantMessageBean) {
        //        发送时间
        val timeTV = holder.getView<TextView>(R.id.chat_it_message_time_tv)
        // The item one position further down holds the earlier message, so its time is the one
        // this message is compared against.
        // The oldest message has none (getItem throws past the end).
        val lastInstantMessage = getItemOrNull(holder.adapterPosition + 1)
        val timeCurrent = item.createdTime
        // 0 means there is no earlier message, which forces the time to be shown.
        val timeBegin = lastInstantMessage?.createdTime ?: 0L

        // Example: the current message is at 10:25 and the earlier one at 10:10, a gap of 15
        // minutes, so the time is shown; at 10:05 after 10:00 it is hidden.
        if (timeBegin != 0L && !showTime(timeCurrent, timeBegin)) {
            timeTV.visibility = View.GONE
        } else {
            timeTV.text = DateUtils.formatTime(context, timeCurrent)
            timeTV.visibility = View.VISIBLE
        }

        // Recalled messages skip the send-status and read-state binding.
        if (item.msgType != ItemEnum.REPEAL.value) {
            val sendStatusPb = holder.getView<ProgressBar>(R.id.chat_it_send_st_pb)
            val readTv = holder.getView<TextView>(R.id.chat_it_read_tv)
            val errorIv = holder.getView<ImageView>(R.id.chat_it_error_iv)
            Log.e("msg....  ${item.sendStatus}  ${item.voice}")
            //发送状态 //0： 发送成功 1： 正在发送 -1： 发送失败
            when (item.sendStatus) {
                1 -> {
                    sendStatusPb.visibility = View.VISIBLE
                    readTv.visibility = View.GONE
                    errorIv.visibility = View.GONE
                }
                -1 -> {
                    readTv.visibility = View.GONE
                    sendStatusPb.visibility = View.GONE
                    errorIv.visibility = View.VISIBLE
                    // Reads holder.adapterPosition when clicked rather than when bound, so the
                    // position stays current if rows have shifted.
                    errorIv.viewOnClick {
                        resumeSendClick?.invoke(item, holder.adapterPosition)
                    }
                }
                0 -> {
                    sendStatusPb.visibility = View.GONE
                    readTv.visibility = View.VISIBLE
                    errorIv.visibility = View.GONE
                }
                else -> {
                }
            }
            //        是否已读
            if (item.isRead == 1) {
                // The read text is set even while readTv is hidden during sending or failure, so
                // it is ready once the status becomes 0.
                readTv.text = context.getText(R.string.Message_Have_read)
            } else {
                readTv.text = context.getText(R.string.Message_unread)
            }
        }

        val itemType = item.itemType
        val chatItemTextView = holder.getView<ChatVoiceItemTextView>(R.id.chat_it_message_tv)

        if (itemType == ItemEnum.TEXT.value) {
            holder.setText(R.id.chat_it_message_tv, item.content)
        } else if (itemType == ItemEnum.VOICE.value) {
            //语音
            val data = item.duration.toString() + "\""
            // A duration of 5 is shown as 5".
            chatItemTextView.text = data
            chatItemTextView.setData(item.duration ?: 0)
            val animImageView = holder.getView<ChatAnimImageView>(R.id.chat_it_anim_iv)
            animImageView.setDrawableIds(
                arrayOf(
                    R.mipmap.chat_v_1, R.mipmap.chat_v_2,
                    R.mipmap.chat_v_3
                )
            )

            chatItemTextView.viewOnClickDiffTime(200) {
                Log.e("aabb", "点击播放")
                //                                点击播放
                val playPath = (item.localVoicePath ?: item.voice) ?: return@viewOnClickDiffTime
                // Tapping the clip that is already playing stops it, and the stop callback
                // registered in init then clears the animation.
                val isPlaying = VoicePlayerManager.vPlayer.isPlayIng(playPath)
                Log.e("aabb", "isPlaying...$isPlaying")
                if (isPlaying) {
                    VoicePlayerManager.vPlayer.stopPlay()
                    Log.e("aabb", "msg 停止。。。")
                } else {
                    // Stops the previous row's animation before another clip starts.
                    tempPlayView?.stopAnim()
                    // The UI work is posted to the main thread because views may only change
                    // there. A false playStart stops this icon and the remembered one.
                    VoicePlayerManager.vPlayer.startPlay(playPath) { playStart: Boolean, _: Boolean, _: Boolean ->
                        this@ItemAdapter.runOnUiThread {
                            if (playStart) animImageView.startAnim() else {
                                animImageView.stopAnim()
                                tempPlayView?.stopAnim()
                                tempPlayView = null
                            }
                            Log.e("aaa", "msg... 回调  $playStart")
                        }
                    }
                    // Assigned right after startPlay returns, so it is set before the callback
                    // runs on the main thread.
                    tempPlayView = animImageView
                }
            }
        } else if (itemType == ItemEnum.REPEAL.value) {
            // A tap on a recalled row passes its current position and the item to repealItemClick.
            chatItemTextView.viewOnClick {
                repealItemClick?.invoke(holder.adapterPosition, item)
            }
        }

        // Returning false for recalled rows leaves the event unconsumed; other rows consume it
        // even when no callback is set.
        chatItemTextView.setOnLongClickListener(View.OnLongClickListener { v ->
            if (item.msgType == ItemEnum.REPEAL.value) return@OnLongClickListener false
            onLongClickLister?.invoke(holder.adapterPosition, item, v)
            true
        })
    }

    private fun showTime(time1: Long, time2: Long): Boolean {
        // The gap must be strictly more than 600000 ms, so a gap of exactly ten minutes hides the
        // time.
        return time1 - time2 > 10 * 1000 * 60 //两次时间间隔大于10分钟时显示时间
    }
}
