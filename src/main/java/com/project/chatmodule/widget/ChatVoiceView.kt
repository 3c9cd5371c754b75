/*
 * Press-and-hold button for voice messages: touching down starts recording, lifting the finger
 * sends it, and dragging upward past a threshold marks the recording for cancellation. Callbacks
 * reach iVoice in gesture order: showVoiceLabel and startRecord on down, optional pause and resume
 * calls while moving, then stopRecord or cancelRecord when the gesture ends. stateText sets the
 * label and the noCanVoice flag, and that flag blocks new gestures while it is set.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.project.chatmodule.R
import com.project.componentlibrary.widget.vibrate

class ChatVoiceView : AppCompatTextView {

    private var isResume: Boolean = false                   //是否可以取消录音的功能
    var iVoice: IVoiceViewListen? = null            //录音回调接口
    private var startY: Float = 0f
    /**
     * True while the finger is in the cancel zone. Every down resets it to false, so its initial
     * value only matters if a move or up arrives without a down.
     */
    private var mAudioCancel: Boolean = true
    /**
     * Upward travel threshold compared against event.y, which is in view pixels, not dp.
     */
    private val maxDiffValue = 300
    var noCanVoice = false

    interface IVoiceViewListen {
        fun startRecord()
        fun showVoiceLabel()
        fun stopRecord()
        fun pauseRecord()
        fun cancelRecord()
        fun resumeRecord()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //添加是否可以录音的功能
        if (noCanVoice) {
            // Returning false refuses the down event, so the rest of the gesture is not delivered
            // to this view and no recording starts.
            return false
        }
        if (event == null) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.vibrate()
                startY = event.y
                mAudioCancel = false
                iVoice?.showVoiceLabel()
                iVoice?.startRecord()
                this.setBackgroundResource(R.drawable.chat_solid_press_rectangle)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at y=800 and a move to y=450 gives 350 > 300, so pauseRecord fires
                // and the flag is set. A move back to y=600 gives 200, so resumeRecord fires once
                // on that transition. pauseRecord repeats on every move inside the zone.
                if (isResume) {
                    mAudioCancel = if (startY - event.y > maxDiffValue) {   // 手指已达到需取消区域
                        iVoice?.pauseRecord()
                        true
                    } else {                        // 手指在有效区域
                        if (mAudioCancel) {
                            iVoice?.resumeRecord()
                        }
                        false
                    }
                } else {
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                iVoice?.cancelRecord()
                this.setBackgroundResource(R.drawable.chat_solid_rectangle)
            }
            MotionEvent.ACTION_UP -> {
                // When isResume is false the flag stays false after the down, so lifting the
                // finger always sends the recording.
                if (mAudioCancel) {             //手指在外部
                    iVoice?.cancelRecord()
                } else {
                    iVoice?.stopRecord()
                }
                this.setBackgroundResource(R.drawable.chat_solid_rectangle)
            }

        }
        return true
    }

    fun stateText(state: VoiceTextState) {
        // Only DEFAULT and COMPLETE change the text colour and noCanVoice. VOICING and MOVE_CANCEL
        // leave both as they were.
        this.text = when (state) {
            VoiceTextState.DEFAULT -> {
                noCanVoice = false
                this.setTextColor(this.resources.getColor(R.color.chat_black))
                this.resources.getString(R.string.Hold_to_Talk)
            }
            VoiceTextState.VOICING -> {
                this.resources.getString(R.string.Release_to_Send)
            }
            VoiceTextState.MOVE_CANCEL -> {
                "松开手指，取消录音"
            }
            VoiceTextState.COMPLETE -> {
                noCanVoice = true
                this.setTextColor(this.resources.getColor(R.color.colorPrimary))
                this.resources.getString(R.string.Message_Recording_success)
            }
        }
    }
}
