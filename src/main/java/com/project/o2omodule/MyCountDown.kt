/*
 * A CountDownTimer tied to one TextView that passes each tick's remaining milliseconds, and the
 * finish event, to caller lambdas. The defaults run fifteen minutes in one-second steps.
 */
package com.project.o2omodule

import android.os.CountDownTimer
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.TimeZone

class MyCountDown(private val textView: TextView,
                  millisInFuture: Long = 15*60*1000L,
                  countDownInterval:Long = 1*1000L,
                  var onComplete:((TextView)->Unit),
                  var getTickMsg:((TextView,Long)->Unit)

): CountDownTimer(millisInFuture,countDownInterval) {

    override fun onFinish() {
        onComplete.invoke(textView)
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        getTickMsg.invoke(textView,millisUntilFinished)
    }

    companion object{
        @JvmStatic
        fun getFormatTime(millisUntilFinished: Long):String{
            // Formats a duration as mm:ss by reading it as a UTC instant. For example, 90000 ms
            // gives 01:30, while 3600000 ms wraps to 00:00.
            val sdf = SimpleDateFormat("mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(millisUntilFinished)
        }
    }
}
