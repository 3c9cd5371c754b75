/*
 * Builds a full-screen dialog with a transparent window background from the share layout, then
 * wires a close icon and three share icons to click handlers. A QQShared helper is created with
 * the hosting activity during construction.
 */
package com.project.thirdloginlib.concrete

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.componentlibrary.event.viewOnClick
import com.project.thirdloginlib.R

/**
 * Description :分享弹窗
 */
class SharingDialog(content: String, filePath: String, context: Activity) : Dialog(context) {

    private var qqShared: QQShared? = null

    init {
        // The layout is inflated with no parent, so the size and position of the dialog come from
        // the window attributes set below.
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_share, null))
        setCancelable(true)
        // The back key closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.height = LinearLayout.LayoutParams.MATCH_PARENT
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Assigning the edited attributes back to the window applies the centre gravity and
        // full-screen size.
        window?.attributes = params
        // The transparent window background lets only the layout's own drawing show around its
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        qqShared = QQShared(context)

        val closeView: ImageView = findViewById(R.id.close)
        closeView.viewOnClick {
            // The dialog is named explicitly so the call reaches the dialog and not the lambda's
            // receiver.
            this@SharingDialog.dismiss()
        }

        val wxView:ImageView = findViewById(R.id.share_wx)
        wxView.viewOnClick {
        }

        val qqView:ImageView = findViewById(R.id.share_qq)
        qqView.viewOnClick {
        }

        val friendView:ImageView = findViewById(R.id.share_friend)
        friendView.viewOnClick {
        }
    }
}
