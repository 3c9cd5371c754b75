/*
 * Throttles clicks but still reports every one. onClick passes the callback 0 when more than
 * intervalTime ms have passed since the last accepted click, and 1 otherwise.
 */
package com.project.componentlibrary.event

import android.view.View
import java.util.Calendar

open class IntervalClickListener(
    val callBack: (type: Int, v: View) -> Unit,
    private val intervalTime: Int //间隔时间 这个时间内不可操作,双位为毫秒
) : View.OnClickListener {

    override fun onClick(v: View) {
        val diff: Int
        // 防抖
        val time = Calendar.getInstance().timeInMillis
        // Only accepted clicks move lastClickTime. With 10000 ms, clicks at 0 s, 3 s and 11 s give
        // 0, 1, 0.
        if ((time - lastClickTime) > intervalTime) {
            diff = 0
            lastClickTime = time
        }else {
            diff = 1
        }
        callBack.invoke(diff, v)
    }

    var lastClickTime: Long = 0

}

    /**
    * 防抖 通用
    */
    fun View.viewOnClickIntervalTime(intervalTime: Int = 10 * 1000 , nClick: (type: Int, View: View) -> Unit) {
        setOnClickListener(object : IntervalClickListener(nClick, intervalTime) {})
    }
