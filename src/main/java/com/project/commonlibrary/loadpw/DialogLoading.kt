/*
 * The dialog is built lazily with its style and pw_load content on first use. show checks that the
 * host is still alive, and onDestroy simply dismisses.
 */
package com.project.commonlibrary.loadpw

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.project.commonlibrary.R
import com.project.commonlibrary.databinding.PwLoadBinding

/**
 * The loading spinner (layout pw_load) over a screen. Not cancelable until setCancel(true).
 */
class DialogLoading(private val context: Context) {

    private val dialog: BaseDialog by lazy {
        BaseDialog(context, R.style.commonDialog).apply {
            setContentView(PwLoadBinding.inflate(LayoutInflater.from(context)).root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * A context that is not an Activity counts as alive; a finishing or destroyed Activity has no
     * window to show a dialog in.
     */
    private fun alive() = (context as? Activity)?.let { !it.isFinishing && !it.isDestroyed } ?: true

    fun show() {
        if (alive() && !dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun setCancel(cancel: Boolean) {
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun onDestroy() = dismiss()
}
