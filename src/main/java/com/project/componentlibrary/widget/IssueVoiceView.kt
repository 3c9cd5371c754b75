/*
 * Turns touches on a press-to-record button into calls on an IVoiceViewListen. Pressing starts a
 * take, releasing stops it or, when the cancel flag is set, cancels it, and a system cancel always
 * cancels. The listener is assigned from outside, and each call on it is skipped while it is null.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class IssueVoiceView : RelativeLayout {
    private var startY:Float = 0f
    private var mAudioCancel = true//是否取消录音
    private val maxDiffValue = 300 //最大移动偏移量
    /**
     * When true, onTouchEvent returns false and the button ignores all touches.
     */
    var noCanVoice = false
    private var isResume :Boolean = false

    var iVoice :IVoiceViewListen? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface IVoiceViewListen{
        fun startRecord()
        fun resumeRecord()
        fun stopRecord()
        fun pauseRecord()
        fun cancelRecord()
        fun showVoiceLabel()
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (noCanVoice){return false}

        when(event?.action){

            MotionEvent.ACTION_DOWN ->{
                //按下
                vibrate(this)
                // Keeps ancestors such as scrolling containers from taking over the gesture while
                // the finger is held.
                parent.requestDisallowInterceptTouchEvent(true)
                startY = event.y
                // Cleared on each press, so a release after a plain press goes to stopRecord.
                mAudioCancel = false
                iVoice?.showVoiceLabel()
                iVoice?.startRecord()
            }
            MotionEvent.ACTION_MOVE ->{
                //移动
                if (!isResume) return true

                if (startY - event.y > maxDiffValue) { //移动距离
                    //已经移动到区域了，然后做取消状态
                    mAudioCancel = true
                    iVoice?.pauseRecord()
                } else {
                    if (mAudioCancel) {
                        //取消状态 => 正常状态
                        iVoice?.resumeRecord()
                    }
                    mAudioCancel = false
                }
            }
            MotionEvent.ACTION_UP ->{

                if (mAudioCancel) {
                    iVoice?.cancelRecord()
                } else {
                    iVoice?.stopRecord()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                iVoice?.cancelRecord()
            }
        }
        // Consuming every event keeps the following move, up and cancel events coming to this
        // view.
        return true
    }


}
