/*
 * Sizes a chat voice bubble by clip length and reports its line count on every draw while an
 * observer is attached.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil

class ChatVoiceItemTextView :
    androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val maxLength = 200

    private val minLength = 80

    private fun initView() {

    }

    /**
     * addObserver and removeObserver work as a pair; while registered, count receives lineCount at
     * each draw pass.
     */
    fun addObserver(){
        viewTreeObserver.addOnDrawListener(globalLayoutListener)
    }

    fun removeObserver(){
        viewTreeObserver.removeOnDrawListener(globalLayoutListener)
    }
    private val globalLayoutListener = ViewTreeObserver.OnDrawListener {
        count?.invoke(lineCount)
    }
    var count:((Int)->Unit)? =null
    fun setData(duration: Int) {
        // 时长最多按60秒计算
        val value = if (duration > 60) 60 else duration
        // Width grows linearly from 80 to 200 dp over 0–60 s: 30 s gives 30*120/60+80 = 140 dp,
        // and longer clips are capped at 200.
        val width = value * (maxLength - minLength) / 60+ minLength

        val params = layoutParams
        params.width = DensityUtil.dip2px(context, width)
        layoutParams = params
        Log.e("ChatVoiceItemTextView setData...."+ duration+"  "+params.width)
    }
}
