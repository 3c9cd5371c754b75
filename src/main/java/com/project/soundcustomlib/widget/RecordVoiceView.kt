/*
 * Hold-to-record button: a press starts recording through the callback properties, an upward drag
 * past a threshold pauses it and marks it as cancelled, dragging back resumes it, and lifting
 * either cancels or stops. The host sets the label text through setRecordTime and
 * resetRecordTimeText. onTouchEvent compares that same text against two string resources to decide
 * whether a touch starts detection, or deletes the previous take before recording again. The
 * recording icons are shown on press and hidden on release.
 */
package com.project.soundcustomlib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.project.commonlibrary.utils.DateUtils
import com.project.componentlibrary.widget.vibrate
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.RecordVoiceViewBinding

class RecordVoiceView : FrameLayout {
    private var binding: RecordVoiceViewBinding? = null
    /**
     * True when a release should cancel rather than stop; an upward drag beyond maxDiffValue sets
     * it, and a press or a drag back clears it.
     */
    private var mAudioCancel = true //是否取消录音了
    /**
     * Upward travel limit in pixels, compared with startY minus the current y.
     */
    private val maxDiffValue = 300
    private var startY = 0f
    /**
     * Set by the first press so that moves arriving before any press are ignored.
     */
    private var isResume = false
    var showVoiceLabel: (() -> Unit)? = null
    var resumeRecord: (() -> Unit)? = null
    var pauseRecord: (() -> Unit)? = null
    var stopRecord: (() -> Unit)? = null
    var startRecord: (() -> Unit)? = null
    var deleteRecord: (() -> Unit)? = null
    var startDetect: (() -> Unit)? = null
    var cancelRecord: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    ) {
        initView()
    }

    private fun initView() {
        binding = RecordVoiceViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.record_voice_view,this))
        Glide.with(context).load(R.mipmap.recording3).into(binding!!.recordLeft)
        Glide.with(context).load(R.mipmap.recording3).into(binding!!.recordRight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While the label shows the detect prompt, every event of the gesture (down, move and up
        // alike) calls startDetect and no recording happens.
        if (binding?.recordTv?.text == context.getString(R.string.touch_start_detect)) {
            startDetect?.invoke()
        } else {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (binding?.recordTv?.text == context.getString(R.string.record_again_onlongclick)) {
                        deleteRecord?.invoke()
                    }
                    changeRecordIconStatus(true)
                    vibrate(this)
                    parent.requestDisallowInterceptTouchEvent(true) //请求父View不要拦截
                    startY = event!!.y
                    mAudioCancel = false
                    showVoiceLabel?.invoke()
                    startRecord?.invoke()
                    isResume = true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isResume) {  //只有在开始录音后 才会触发这个
                        // Y grows downward, so a positive difference is upward travel: startY 800
                        // and y 450 give 350, which is over 300, so recording pauses.
                        if ((startY - event!!.y) > maxDiffValue) {
                            pauseRecord?.invoke()
                            mAudioCancel = true
                        } else {
                            if (mAudioCancel) {  //说明是上次是取消状态，现在重新启动录音
                                resumeRecord?.invoke()
                            }
                            mAudioCancel = false
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    changeRecordIconStatus(false)
                    // The last move decides this: a release while dragged out cancels, otherwise
                    // it stops.
                    if (mAudioCancel) {
                        cancelRecord?.invoke()
                    } else {
                        stopRecord?.invoke()
                    }
                }
            }
        }
        // Consuming every event keeps MOVE and UP coming to this view.
        return true
    }

    private fun changeRecordIconStatus(isRecording: Boolean) {
        if (isRecording) {
            binding?.recordLeft?.visibility = VISIBLE
            binding?.recordRight?.visibility = VISIBLE
            binding?.recordLimitTip?.visibility = VISIBLE
            binding?.recordIv?.setImageResource(R.mipmap.recording1)
        } else {
            binding?.recordIv?.setImageResource(R.drawable.record)
            binding?.recordLeft?.visibility = GONE
            binding?.recordRight?.visibility = GONE
            binding?.recordLimitTip?.visibility = GONE
        }
    }

    fun setRecordTime(time: Int) {
        binding?.recordTv?.text = DateUtils.convertInt(time)
    }

    fun resetRecordTimeText(stringId: Int) {
        binding?.recordTv?.text = context.getString(stringId)
    }

}
