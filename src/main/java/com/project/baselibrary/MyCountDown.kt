/*
 * Wraps CountDownTimer with callbacks: each tick passes the remaining milliseconds to getTickMsg,
 * and finishing calls onComplete; the defaults run 60 s in 1 s steps.
 */
package com.project.baselibrary

import android.content.Context
import android.os.CountDownTimer

/**
 * 倒计时
 **/
class MyCountDown(
    millisInFuture: Long = 60 * 1000,
    countDownInterval: Long = 1000,
    var onComplete: () -> Unit,
    var getTickMsg: (Long) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        onComplete()
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        getTickMsg(millisUntilFinished)
    }

    /**
     * Integer division turns the milliseconds into whole seconds, so 59400 ms formats as 59.
     */
    fun handlerMsg(millisUntilFinished: Long, stringId: Int, context: Context?): String? =
        context?.getString(stringId, millisUntilFinished / 1000)
}
