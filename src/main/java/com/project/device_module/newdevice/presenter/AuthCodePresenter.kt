/*
 * Checks a user-entered password, then sends it to the server as an auth code, either to
 * authenticate the stored device or to unbind a given serial number. Both network calls are
 * suspend functions that report success or failure through an optional callback. They must run in
 * a coroutine.
 */
package com.project.device_module.newdevice.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.R
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.device_module.newdevice.service.AuthCodeService
import com.trello.rxlifecycle4.LifecycleProvider

class AuthCodePresenter(private val mContext: Context?, private val lp: LifecycleProvider<*>?) {
    private val authCodeApi by lazy { AuthCodeService.getAuthCodeServiceApi() }

    /**
     * 密码验证：
     */
    fun checkPwd(pwd: String): Boolean {
        if (TextUtils.isEmpty(pwd)) {
            CustomToast.showNetMsg(mContext, mContext?.getString(R.string.user_pwd_error))
            return false
        }
        // matches() needs the whole string to fit, so only exactly four ASCII letters or digits
        // pass. For example, "ab12" is accepted, while "ab1" and "ab123" are rejected.
        if (!pwd.matches("[0-9a-zA-Z]{4}\$".toRegex())) {
            CustomToast.showNetMsg(mContext, mContext?.getString(R.string.user_pwd_error))
            return false
        }
        return true
    }

    /**
     * 发送认证码
     */
    suspend fun authCode(token: String?, pwd: String?, onResult: ((Boolean) -> Unit)?) {
        val linkedMap = ArrayMap<String, String?>()
        // The serial number comes from stored preferences, and an empty string is sent when none
        // is saved.
        linkedMap["serialNumber"] = SPUtil.getSeriNum(mContext)?:""
        linkedMap["authCode"] = pwd
        val authCodeurl = ApiManager.deviceAuthCode()
        val result = authCodeApi.authCode(authCodeurl, linkedMap)
        // A server failure reports false. An exception thrown by the call propagates to the caller
        // instead, and onResult is not invoked.
        if (result.isSuccess) {
            onResult?.invoke(true)
        } else {
            onResult?.invoke(false)
        }
    }

    /**
     * 根据认证码解绑
     */
    suspend fun unbindByCode(token: String?, serialNumber: String?, pwd: String?,
                                    onResult: ((Boolean) -> Unit)?) {
        val linkedMap = LinkedHashMap<String, String?>()
        linkedMap["serialNumber"] = serialNumber
        linkedMap["authCode"] = pwd
        val url = ApiManager.deviceUnbindCode()
        val result = authCodeApi.unbindByCode(url, linkedMap)
        if (result.isSuccess) {
            onResult?.invoke(true)
            // The callback runs before the success toast is shown.
            CustomToast.showNetMsg(mContext, R.string.password_untie_success)
        } else {
            onResult?.invoke(false)
        }
    }
}
