/*
 * Shows a voice-recording overlay and drives recording through the ChatVoiceView listener
 * callbacks. Each start, pause, resume, stop or cancel call is forwarded to both a
 * CountDownManager and an AudioRecordManager. onFinishInflate finds the child views and builds the
 * countdown, whose ticks update recordTime, may vibrate and show the remaining time. It also links
 * the recorder's volume to the image's drawable level. onDetachedFromWindow destroys both managers
 * and clears them, so later listener calls reach neither.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatFileManager
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.widget.vibrate

class ChatVoiceLayout : LinearLayout, ChatVoiceView.IVoiceViewListen {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var chatVoiceLabelIv: ImageView
    private lateinit var chatVoiceTipTv: TextView
    var errorView : View ? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        chatVoiceLabelIv = findViewById(R.id.chatVoiceLabelIv)
        chatVoiceTipTv = findViewById(R.id.chatVoiceTipTv)

        // Both managers are created only after inflation, so listener calls made earlier find them
        // null and are skipped.
        countDownManager = object : CountDownManager() {
            override fun getCurrTime(currCount: Int) {
                Log.w("msg", ".... currTime... $currCount")
                // Each tick stores its count, which stopRecord later uses to reject recordings
                // that are too short.
                recordTime = currCount
                if (warnView(currCount)) {
                    vibrate()
                }
                if (checkWarn(currCount)) {
                    val msg = resources.getString(
                        R.string.Message_the_remaining_time,
                        countDown(currCount)
                    )

                    setLableTipMsg(msg)
                }
            }

            // When the countdown runs out, recording ends through stopRecord, so the same
            // short-recording check applies.
            override fun endRecord() {
                stopRecord()
            }
        }


        recordManager = AudioRecordManager.getInstance()
        // runOnUiThread keeps the drawable update on the UI thread whichever thread reports the
        // volume, which toInt truncates.
        recordManager?.volumeCallBack = {
            runOnUiThread {
                setLevel(it.toInt())
            }
        }
    }


    override fun showVoiceLabel() {
        visibility = View.VISIBLE
    }

    /**
     * This hides the overlay and aborts both managers; stopRecord also uses it for recordings that
     * are too short.
     */
    override fun cancelRecord() {
        visibility = View.GONE
        countDownManager?.cancelCmd()
        recordManager?.cancelCmd()
    }

    override fun pauseRecord() {
        // The level meter is reset to 0 so no stale volume shows while paused.
        setLevel(0)
        countDownManager?.pauseCmd()
        recordManager?.pauseCmd()
    }


    /**
     * Holds the last countdown tick, and startRecord resets it to 0.
     */
    private var recordTime = 0

    override fun stopRecord() {
        // If no tick arrived before stopping, recordTime is still 0, so the recording is cancelled
        // and the error view flashes.
        if (recordTime < 1) {
            cancelRecord()
            showErrorView()
            return
        }

        visibility = View.GONE


        countDownManager?.stopCmd()
        recordManager?.stopCmd()


    }

    override fun resumeRecord() {
        chatVoiceTipTv.background = null
        recordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }


    private fun showErrorView() {
        // The error view is set from outside; it shows for 450 ms and then hides, and nothing
        // happens when it is null.
        errorView ?.let { errorView ->
            errorView.visibility = View.VISIBLE
                errorView.postDelayed({ errorView.visibility = View.GONE }, 450)
        }
    }

    override fun startRecord() {
        val msg = resources.getString(R.string.Message_Recording)
        setLableTipMsg(msg)
        // Any voice message that is playing is stopped first. The recorder and the countdown are
        // then started with the same file path.
        VoicePlayerManager.vPlayer.stopPlay()
        recordTime = 0
        chatVoiceTipTv.background = null
        val path = ChatFileManager.manager.getFilePath(context)
        recordManager?.startCmd(path)
        countDownManager?.startCmd(path)
    }

    private var countDownManager: CountDownManager? = null

    private var recordManager: AudioRecordManager? = null

    private fun setLevel(level: Int) {
        // Drawable level selects the image frame or clip that matches the volume.
        chatVoiceLabelIv.drawable.level = level
    }

    fun setLableTipMsg(msg: String) {
        chatVoiceTipTv.text = msg
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        countDownManager?.destroyCmd()
        recordManager?.destroyCmd()


        // The shared voice player is released along with both managers when the view leaves the
        // window.
        VoicePlayerManager.vPlayer.onDestory()

        countDownManager = null
        recordManager = null
        Log.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }


}
