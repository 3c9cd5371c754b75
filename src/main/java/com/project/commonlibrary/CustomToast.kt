/*
 * Every call funnels into show, which posts its work to the main looper, so callers may be on any
 * thread. The toast field is only touched inside posted blocks. Shows and cancelMsg therefore run
 * in the order they were posted, and each new toast cancels the last.
 */
package com.project.commonlibrary

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.project.commonlibrary.databinding.ViewToastBinding

/**
 * The app's toast (layout view_toast). One toast at a time: a new message replaces the shown one.
 * showNetMsg is for messages that come with server answers and skips empty ones.
 */
object CustomToast {

    private var toast: Toast? = null
    private val main = Handler(Looper.getMainLooper())

    fun showMsg(context: Context?, msg: String?) = show(context, msg, Gravity.CENTER)

    fun showMsg(context: Context?, stringId: Int) = context?.let { show(it, it.getString(stringId), Gravity.CENTER) }

    fun showNetMsg(context: Context?, msg: String?) {
        if (!msg.isNullOrEmpty()) show(context, msg, Gravity.CENTER)
    }

    /**
     * Unlike the String overload, this skips nothing: it shows the resource text just as showMsg
     * does.
     */
    fun showNetMsg(context: Context?, stringId: Int) = showMsg(context, stringId)

    fun showTopMsg(context: Context, msg: String) = show(context, msg, Gravity.TOP)

    fun cancelMsg() {
        main.post {
            toast?.cancel()
            toast = null
        }
    }

    private fun show(context: Context?, msg: String?, gravity: Int) {
        // The application context is kept rather than the caller's, so the toast holds on to no
        // Activity.
        val app = context?.applicationContext ?: return
        if (msg == null) return
        main.post {
            toast?.cancel()
            val binding = ViewToastBinding.inflate(LayoutInflater.from(app))
            binding.txtToast.text = msg
            @Suppress("DEPRECATION")
            toast = Toast(app).apply {
                view = binding.root
                duration = Toast.LENGTH_SHORT
                // Only top toasts are pushed 120 px down from the edge; centred ones are not
                // shifted.
                setGravity(gravity, 0, if (gravity == Gravity.TOP) 120 else 0)
                show()
            }
        }
    }
}
