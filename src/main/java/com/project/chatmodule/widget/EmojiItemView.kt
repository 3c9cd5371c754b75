/*
 * One cell of the emoji grid that toggles a selected background on tap and, on long press, asks
 * its host to show a preview popup. A long press records the view's screen position in location
 * and stops the parent from intercepting touches. dispatchTouchEvent then watches the rest of the
 * gesture and reports onLongEvent(false) when the finger lifts or drags outside the recorded
 * bounds. selectEvent reports each tap-driven selection change, while setChatSelected and
 * clearBackGround change the state without calling it.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.project.chatmodule.R
import com.project.chatmodule.icon.GIconLoad
import com.project.chatmodule.model.EmojiModel
import com.project.commonlibrary.log.Log

class EmojiItemView : RelativeLayout {


    //    bgView 正在显示
    private var chatSelected = false

    //    popupWindow 正在显示
    private var mDisallowIntercept = false

    //    当前顶部gif图片
    private var emojiIv: ImageView? = null
    private var nameTv: TextView? = null

    //    当前gifModel
    var emojiModel: EmojiModel? = null
    /**
     * Screen coordinates, filled only by a long press. The popup controller and checkClose both
     * read them, so they use the position recorded at that press.
     */
    val location = intArrayOf(0, 0)

    //    返回是否显示popupWindow
    var onLongEvent: ((Boolean) -> Unit)? = null
    var selectEvent: ((EmojiItemView, Boolean) -> Unit)? = null


    constructor(context: Context?) : super(context) {
        setOnLongClickListener {
            mDisallowIntercept = true
            parent.requestDisallowInterceptTouchEvent(true)
            getLocationOnScreen(location)
            onLongEvent?.invoke(true)
            // Returning true consumes the long press, so no click follows when the finger lifts.
            return@setOnLongClickListener true
        }

        setOnClickListener {
            onClickEvent()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setOnLongClickListener {
            mDisallowIntercept = true
            parent.requestDisallowInterceptTouchEvent(true)
            getLocationOnScreen(location)
            onLongEvent?.invoke(true)
            return@setOnLongClickListener true
        }

        setOnClickListener {
            onClickEvent()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnLongClickListener {
            mDisallowIntercept = true
            parent.requestDisallowInterceptTouchEvent(true)
            getLocationOnScreen(location)
            onLongEvent?.invoke(true)
            return@setOnLongClickListener true
        }
        setOnClickListener {
            onClickEvent()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        emojiIv = findViewById(R.id.chat_emoji_iv)
        nameTv = findViewById(R.id.chat_emoji_name_tv)
    }

    private fun onClickEvent() {
        if (!chatSelected) {
            setBackgroundResource(R.drawable.chat_empty_primary_bg)
            // The callback runs before chatSelected flips, so its flag reports the new state: true
            // when an unselected cell becomes selected.
            selectEvent?.invoke(this, true)
        } else {
            background = null
            selectEvent?.invoke(this, false)
        }
        chatSelected = !chatSelected
    }


    fun setChatSelected() {
        setBackgroundResource(R.drawable.chat_empty_primary_bg)
        chatSelected = true
    }

    fun clearBackGround() {
        background = null
        chatSelected = false
    }

    fun setData(emojiModel: EmojiModel) {
        this.emojiModel = emojiModel
        // emojiIv and nameTv are looked up in onFinishInflate. Before that, or when those child
        // ids are absent, only the model is stored.
        emojiIv?.let { GIconLoad.showViewIcon(emojiModel, it) }
        nameTv?.text = emojiModel.name
    }


    private fun closePw() {
        mDisallowIntercept = false
        onLongEvent?.invoke(false)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Leaving the cell while the popup is up closes it, lets the parent intercept
                    // again so it can scroll, and restarts the gesture inside the view.
                    if (mDisallowIntercept && checkClose(ev.rawX, ev.rawY)) {
                        closePw()
                        parent.requestDisallowInterceptTouchEvent(false)
                        resetMotionEvent(ev)
                        Log.e("msg.... 通知可以拦截了")
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Runs on every lift, even without a long press, so the host gets
                    // onLongEvent(false) each time.
                    closePw()
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (checkClose(ev.rawX, ev.rawY)) {
                        closePw()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //    重新构建触摸事件
    private fun resetMotionEvent(ev: MotionEvent): MotionEvent {
        val action = ev.action
        // Sending a synthetic cancel and then a down to the base dispatch clears the pressed and
        // long-press state and starts a fresh gesture. The original action is then restored, so
        // the later dispatch still sees the move.
        ev.action = MotionEvent.ACTION_CANCEL
        super.dispatchTouchEvent(ev)
        ev.action = MotionEvent.ACTION_DOWN
        super.dispatchTouchEvent(ev)
        ev.action = action
        return ev
    }

    //    检查是否是在当前View外边触发事件
    private fun checkClose(x: Float, y: Float): Boolean {
        Log.e("msg  ..." + x + " " + y + "   " + location[0] + "  " + location[1] + "  ")
        // Example: location (100, 500), width 80 and height 90 give bounds x 100..179 and y
        // 500..589, so a touch at x=180 counts as outside.
        return x < location[0] || y < location[1] || x >= location[0] + width || y >= location[1] + height
    }

}
