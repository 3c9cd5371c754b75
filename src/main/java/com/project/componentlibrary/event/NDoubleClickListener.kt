/*
 * Suppresses repeated clicks: the listener runs its callback only when more than diffTime ms
 * separate a click from the last one it passed on, and the helpers install it on a view.
 */
package com.project.componentlibrary.event

import android.view.View
import java.util.Calendar

open class NDoubleClickListener(private val diffTime: Int,
    val callBack: (view: View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 防抖
        val time = Calendar.getInstance().timeInMillis

        // Dropped clicks don't move lastClickTime. With 450 ms, clicks at 0, 300 and 500 ms pass
        // at 0 and 500.
        if (time - lastClickTime > diffTime) {

            lastClickTime = time

            callBack.invoke(v)
        }
    }

    var lastClickTime: Long = 0

}

/**
 * 防抖 双击
 */
fun View.viewOnClick(nClick: (View: View) -> Unit) {
    setOnClickListener(object : NDoubleClickListener(450,nClick) {})
}

/**
 * The same, called as viewOnClick(view) { }.
 */
@JvmName("viewOnClickOf")
fun viewOnClick(view: View?, nClick: (View: View) -> Unit) {
    view?.viewOnClick(nClick)
}

/**
 * 防抖 通用
 */
fun View.viewOnClickDiffTime(diffTime: Int = 1000,   nClick: (View: View) -> Unit) {
    setOnClickListener(object : NDoubleClickListener(diffTime,    nClick) {})
}
