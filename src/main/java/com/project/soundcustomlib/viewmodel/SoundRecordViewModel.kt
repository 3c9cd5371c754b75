/*
 * Drives a five-paragraph voice recording screen that shows text through bound fields, records
 * audio and plays it back. initRecord must run before start, pause, resume or stop, because it
 * creates the recorder and countdown managers; until then the null-checked calls do nothing.
 * startRecord gives both managers the same file path. Each countdown tick updates recordTime and
 * recordTimeLiveData, and the countdown's end calls stopRecord. stopRecord keeps a take of at
 * least 30 seconds and discards a shorter one, reporting the result through exceptionCancel, and
 * onDestroy releases both managers.
 */
package com.project.soundcustomlib.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.soundcustomlib.R

import java.io.File
import java.lang.ref.WeakReference

class SoundRecordViewModel : ViewModel() {

    private var recordManager: AudioRecordManager? = null

    private var countDownManager: CountDownManager? = null

    /**
     * Seconds recorded so far, set from countdown ticks and reset by startRecord; stopRecord
     * compares it with 30.
     */
    var recordTime: Int = 0

    /**
     * Empty until startRecord; deleteRecord and startPlay act on the last path set.
     */
    private var filePath: String = ""

    val volumeText = ObservableField<String>()

    val paragraph = ObservableField<String>()

    val recordTimeLiveData = MutableLiveData<Int>()

    /**
     * True when a stop discarded a short take, false when the take was kept.
     */
    val exceptionCancel = MutableLiveData<Boolean>()

    val nextText = ObservableField<String>()

    /**
     * Only showParagraph1 and showParagraph5 set the button label. The others keep the label that
     * showParagraph1 set.
     */
    fun showParagraph1() {
        // If setContext was never called or the Context was collected, the field is set to null.
        nextText.set(context?.get()?.getString(R.string.next_paragraph))
        paragraph.set("1/5")
        volumeText.set(context?.get()?.getString(R.string.record_text_1))
    }

    fun showParagraph2() {
        paragraph.set("2/5")
        volumeText.set(context?.get()?.getString(R.string.record_text_2))
    }

    fun showParagraph3() {
        paragraph.set("3/5")
        volumeText.set(context?.get()?.getString(R.string.record_text_3))
    }

    fun showParagraph4() {
        paragraph.set("4/5")
        volumeText.set(context?.get()?.getString(R.string.record_text_4))
    }


    fun showParagraph5() {
        nextText.set(context?.get()?.getString(com.project.commonlibrary.R.string.complete))
        paragraph.set("5/5")
        volumeText.set(context?.get()?.getString(R.string.record_text_5))
    }

    /**
     * Held weakly, so the Context can be collected while this view model lives.
     */
    private var context: WeakReference<Context>? = null

    fun setContext(context: Context) {
        this.context = WeakReference(context)
    }


    fun initRecord() {
        recordManager = AudioRecordManager.getInstance()
        recordManager?.setVolumeCallBack { }
        countDownManager = object : CountDownManager() {
            // Runs on each tick with the elapsed count; the count becomes the value that
            // stopRecord checks later.
            override fun getCurrTime(currCount: Int) {
                Log.w("msg", "已录制： $currCount  秒")
                recordTimeLiveData.value = currCount
                recordTime = currCount
                warnView(currCount)
                checkWarn(currCount)
            }

            override fun endRecord() {
                // An automatic end goes through the same 30-second check as a manual stop.
                stopRecord()
            }
        }
    }

    fun cancelRecord() {
        // Stops the countdown before the recorder; pauseRecord uses the same order.
        countDownManager?.cancelCmd()
        recordManager?.cancelCmd()
    }

    /**
     * 暂停录制
     */
    fun pauseRecord() {
        countDownManager?.pauseCmd()
        recordManager?.pauseCmd()
    }

    /**
     * 开始录制
     */
    fun startRecord(context: Context) {
        //录制之前 停止播放 开始录制
        VoicePlayerManager.getVPlayer().stopPlay()
        // Reset before starting, so ticks from an earlier take don't count toward the 30-second
        // check.
        recordTime = 0
        // Stored so that deleteRecord and startPlay work on this take.
        filePath = FileManager.manager.getFilePath(context)
        recordManager?.startCmd(filePath)
        countDownManager?.startCmd(filePath)
    }

    fun resumeRecord() {
        // Resumes the recorder before the countdown, the reverse of the pause order.
        recordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }

    /**
     * 停止录制
     */
    fun stopRecord() {
        // A take of 29 seconds is cancelled and its file deleted with exceptionCancel true, while
        // one of 30 seconds is stopped and kept.
        if (recordTime < 30) {
            //取消录音
            exceptionCancel.value = true
            cancelRecord()
            deleteRecord()
            return
        } else {
            exceptionCancel.value = false
            // Exceptions while stopping are printed and swallowed, and exceptionCancel stays
            // false.
            try {
                countDownManager?.stopCmd()
                recordManager?.stopCmd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun deleteRecord() {
        val file = File(filePath)
        // A missing file is skipped and nothing is logged.
        if (file.exists()) {
            val delete = file.delete()
            LogUtils.e(if (delete) "删除成功" else "删除失败")
        }
    }


    fun startPlay() {
        filePath?.let {
            // Toggles playback: stops if this path is already playing, otherwise starts it with a
            // callback that ignores progress.
            if (VoicePlayerManager.getVPlayer().isPlayIng(it)) {
                VoicePlayerManager.getVPlayer().stopPlay()
            } else {
                VoicePlayerManager.getVPlayer().startPlay(it) { id, downProgress, playState  ->

                }
            }
        }

    }


    /**
     * Runs only when this object is registered as an observer of a Lifecycle; onCleared is not
     * overridden here to call it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        countDownManager?.destroyCmd()
        recordManager?.destroyCmd()
        VoicePlayerManager.getVPlayer().onDestory()
        // Cleared after destruction, so later calls do nothing until initRecord runs again.
        countDownManager = null
        recordManager = null
        Log.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }
}
