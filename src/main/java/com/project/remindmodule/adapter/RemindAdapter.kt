/*
 * Binds reminder rows into a two-type list (text and voice), each row a swipeable layout whose
 * menu clicks stop any playback and then go to the registered callback with the row's position.
 * Voice rows toggle playback of a reminder's audio through the shared VoicePlayerManager player.
 * tempPlayView remembers the icon that is animating, so starting another clip stops the old
 * animation first, and the player's stop callback clears it. One lazily created MyDeleteManager is
 * handed to every row, and the host works on it through removeDeleteLayout and cloaseAllLayout.
 */
package com.project.remindmodule.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.event.viewOnClickDiffTime
import com.project.componentlibrary.widget.ChatAnimImageView
import com.project.remindmodule.R
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.widget.MyDeleteManager
import com.project.remindmodule.widget.MyRemindLayout

class RemindAdapter : BaseMultiItemQuickAdapter<RemindModel, BaseViewHolder>(null), LoadMoreModule {

    /**
     * 菜单项被点击时回调
     *
     * choiceIndex 菜单项被点击的Index, position 条目位置
     */
    private var clickMenuItem : ((choiceIndex : Int , position : Int) -> Unit)? = null


    private val deleteManager by lazy {
        MyDeleteManager()
    }

    /**
     * Item type 0 uses the text layout and type 1 the voice layout, matching eventType 1 checked
     * in convert.
     */
    init {
        addItemType(0, R.layout.remind_adapter_item_text)
        addItemType(1, R.layout.remind_adapter_item_voice)


        // Registered once per adapter on the shared player, so any stop resets the icon of
        // whichever row was playing.
        VoicePlayerManager.vPlayer.setOnStopCallBack {
            tempPlayView?.stopAnim()
            tempPlayView = null
        }

    }

    /**
     * Icon of the voice row now playing, or null when nothing plays.
     */
    private var tempPlayView : ChatAnimImageView? = null

    fun setClickMenuItem(clickMenuItem : (choiceIndex : Int , position : Int) -> Unit) {
        this.clickMenuItem = clickMenuItem
    }

    override fun convert(helper: BaseViewHolder, item: RemindModel) {
        with(helper.getView<MyRemindLayout>(R.id.ad_remind_item_container)){
            // Non-repeating reminders (repetition 0) show no cycle text.
            val content = if (item.repetition == 0) "" else item.cycleMsg

            val str= resources.getString(com.project.commonlibrary.R.string.clock_noContent_tips)
            val title = if (!TextUtils.isEmpty(item.eventName)) item.eventName else str

            val duration = if (item.duration != null) item.duration.toInt() else 0

            this.setData(title , item.eventType , duration , item.msgTime , content){
                //播放器停止播放
                VoicePlayerManager.vPlayer.stopPlay()

                // The position is read at click time, so it follows inserts and removals made
                // after binding.
                clickMenuItem?.invoke(it , helper.adapterPosition)
            }
            setMyDeleteManager(deleteManager)
            if (item.eventType == 1){
                val av = helper.getView<ChatAnimImageView>(R.id.remAnimIv)
                val currentView = helper.getView<TextView>(R.id.ad_user_fd_even_tv)

                currentView.viewOnClickDiffTime(200){
                    // A local recording is preferred, and eventName is the fallback path.
                    val path : String? = item.localVoicePath ?: item.eventName
                    Log.e("aabb", "点击播放 $path")

                    if (path != null) {
                        val isPlaying = VoicePlayerManager.vPlayer.isPlayIng(path)
                        Log.e("aabb", "isPlaying...$isPlaying")

                        // Tapping the clip that is already playing only stops it. The stop
                        // callback then clears the icon.
                        if (isPlaying) {
                            VoicePlayerManager.vPlayer.stopPlay()
                            Log.e("aabb", "msg 停止，。。。")
                            return@viewOnClickDiffTime
                        }
                        tempPlayView?.stopAnim()

                        VoicePlayerManager.vPlayer.startPlay(path) { on, _, _ ->
                            this@RemindAdapter.runOnUiThread {
                                if (on) {
                                    av.startAnim()
                                } else {
                                    av.stopAnim()
                                    tempPlayView?.stopAnim()
                                    tempPlayView = null
                                }

                                Log.e("aaa", "msg... 回调  $on")
                            }

                        }
                        tempPlayView = av
                    }

                }
            }
        }
    }

    fun removeDeleteLayout() {
        deleteManager.clearLayout()
    }

    fun cloaseAllLayout() {
        deleteManager.closeAllLayout()
    }


}
