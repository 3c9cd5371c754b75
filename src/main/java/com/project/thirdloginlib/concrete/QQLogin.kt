/*
 * Signs in with QQ through the Tencent SDK. login first checks that QQ is installed and reports a
 * localized failure if not. It then stores a listener that maps the SDK's complete, error and
 * cancel events onto the two callbacks. onActivityResult passes the result to that listener, so it
 * must be called on the same instance after login.
 */
package com.project.thirdloginlib.concrete

import android.app.Activity
import android.content.Intent
import com.project.commonlibrary.utils.checkQQInstalled
import com.project.thirdloginlib.R
import com.project.thirdloginlib.abstractproduct.ILogin
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * QQ sign-in. QQ answers through the host activity's onActivityResult (request code 11101), which
 * must be forwarded here; complete then gets the JSONObject with openid and access_token.
 */
class QQLogin(private val activity: Activity) : ILogin {
    private val tencent: Tencent = Tencent.createInstance(QQ_APP_ID, activity.applicationContext)
    /**
     * Replaced on every login, so only the latest call's callbacks receive a forwarded result;
     * null before the first login.
     */
    private var listener: IUiListener? = null

    override fun login(complete: (Any) -> Unit, failure: (String) -> Unit) {
        if (!checkQQInstalled(activity)) {
            failure(activity.getString(R.string.install_no_qq))
            return
        }
        listener = object : IUiListener {
            override fun onComplete(response: Any) = complete(response)
            // Falls back to a generic localized message when the SDK error carries none.
            override fun onError(error: UiError) = failure(error.errorMessage ?: activity.getString(R.string.errcode_failed))
            override fun onCancel() = failure(activity.getString(R.string.errcode_cancel))
        }
        tencent.login(activity, "all", listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }

    companion object {
        /**
         * Shared with QQShared so both create their Tencent instance with the same id.
         */
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }
}
