/*
 * Builds a bottom-anchored, full-width pop-up with two choices and a cancel item, and reports the
 * chosen index through selectListener. The layout is inflated and wired in init, so constructing
 * the object prepares the dialog. Callers then set selectListener and call showDialog. Each choice
 * closes the dialog before invoking the callback, passing 0 for the take item and 1 for the photo
 * item, while cancel only closes it.
 */
package com.project.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.project.commonlibrary.loadpw.BaseDialog
import com.project.componentlibrary.event.viewOnClick
import com.project.mine.R

class SelectPicDialog(val context: Context) {

    /**
     * Although lazy, it is first read inside init, so the dialog is created as soon as this object
     * is constructed.
     */
    private val dialog by lazy {
        BaseDialog(context, com.project.commonlibrary.R.style.bottomPopDialog)
    }

    // 单选回调
    var selectListener: ((Int) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_select_pic, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The window attributes are read, set to sit at the bottom with wrapped height and full
        // width, and written back; a null window skips every step.
        var lp: WindowManager.LayoutParams? = null
        if (window != null) {
            lp = window.attributes
        }
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = lp

        // One handler serves all three items and dispatches by view id; dismissing first means a
        // callback that calls showDialog finds the dialog closed and can reopen it.
        val listViewClickListener: (View) -> Unit = { v: View ->
            when (v.id) {
                R.id.dialog_select_take_tv -> {
                    dismissDialog()
                    selectListener?.invoke(0)
                }
                R.id.dialog_select_photo_tv -> {
                    dismissDialog()
                    selectListener?.invoke(1)
                }
                R.id.dialog_select_cancel_tv -> {
                    dismissDialog()
                }
            }
        }

        val takeTv = view.findViewById<View>(R.id.dialog_select_take_tv)
        takeTv.viewOnClick(listViewClickListener)
        val photoTv = view.findViewById<View>(R.id.dialog_select_photo_tv)
        photoTv.viewOnClick(listViewClickListener)
        val cancelTv = view.findViewById<View>(R.id.dialog_select_cancel_tv)
        cancelTv.viewOnClick(listViewClickListener)
    }

    /**
     * The isShowing guard keeps repeated calls from showing it twice.
     */
    fun showDialog() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
