/*
 * Animates text into a TextView one character every 30 ms. printWhole always types from the start,
 * while printFromIndex keeps its position in the shared index, so repeated calls with growing text
 * type only the new part.
 */
package com.project.chatmodule.service

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.manager.ChatManager
import kotlinx.coroutines.delay

object TextPrint {
    var index = 0

    suspend inline fun TextView.printWhole(text: String, finish: () -> Unit) {
        // Every "(end)" is removed from what is shown, but finish runs only if the original text
        // ends with it.
        var cleanText = text.replace("(end)", "")
        for (i in cleanText.indices) {
            delay(30)
            this.text = cleanText.take(i + 1)
        }
        if (text.endsWith("(end)")) {
            finish.invoke()
        }
    }

    //逐字打印，从当前 index 继续
    suspend inline fun TextView.printFromIndex(txt: String, finish: () -> Unit) {
        if (txt.isEmpty()) return
        LogUtils.d("-----------index: " + index + "   txt长度： " + txt.length)
        while (index < txt.length) {
            delay(30)
            this.text = txt.take(index + 1)
            index++
        }
        if (txt[txt.length - 1].toString() == ChatManager.END_TAG) {
            index = 0
            finish.invoke()
        }
    }

    fun setIndexValue() {
        // Any text shorter than this skips the typing loop in printFromIndex.
        this.index = 1000000
    }

    fun resetIndexValue() {
        this.index = 0
    }

}
