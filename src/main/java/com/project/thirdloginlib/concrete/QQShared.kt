/*
 * Shares an image with a caption to QQ through the Tencent SDK. share puts the caption as the
 * summary and the file path as the local image URL into a Bundle, then starts the share with a
 * fixed listener. onActivityResult passes the returned result to that same listener. The listener
 * forwards to whatever IThirdShare is set and drops the result when none is; SDK errors arrive as
 * onCancel.
 */
package com.project.thirdloginlib.concrete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.project.thirdloginlib.abstractproduct.IShare
import com.project.thirdloginlib.callback.IThirdShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * Shares a local image with a caption to QQ. The result comes back through the host's
 * onActivityResult, which must be forwarded here, and goes to the IThirdShare listener.
 */
class QQShared(private val activity: Activity) : IShare {
    private val tencent: Tencent = Tencent.createInstance(QQLogin.QQ_APP_ID, activity.applicationContext)
    private var thirdShare: IThirdShare? = null
    /**
     * Created once, so share and onActivityResult always use the same listener, and an IThirdShare
     * set after share still receives the result.
     */
    private val listener = object : IUiListener {
        override fun onComplete(response: Any) { thirdShare?.onComplete(response) }
        override fun onError(error: UiError) { thirdShare?.onCancel() }
        override fun onCancel() { thirdShare?.onCancel() }
    }

    /**
     * May be called before or after share; only the listener set when the result arrives is
     * notified.
     */
    fun setIThirdShare(listener: IThirdShare) {
        thirdShare = listener
    }

    override fun share(content: String, filePath: String) {
        val params = Bundle()
        params.putString(Tencent.SHARE_SUMMARY, content)
        params.putString(Tencent.SHARE_IMAGE_LOCAL_URL, filePath)
        tencent.shareToQQ(activity, params, listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }
}
