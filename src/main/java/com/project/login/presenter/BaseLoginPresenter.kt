/*
 * Declares the login, third-party, binding, reset and registration operations that a concrete
 * presenter must supply as suspend calls, each returning a TokenModel or null. It also gives
 * subclasses one shared helper that stores the returned access token and user id through SPUtil,
 * using the context passed to the constructor.
 */
package com.project.login.presenter

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.commonlibrary.utils.SPUtil
import com.project.login.model.TokenModel

abstract class BaseLoginPresenter(private val context: Context) : ABasePresenter() {

    abstract suspend fun doLoginByCode(phone: String, verCode: String): TokenModel?
    abstract suspend fun doLogin(phone: String, pwd: String): TokenModel?
    abstract suspend fun doEmailLogin(email: String, pwd: String): TokenModel?
    abstract suspend fun doWechat(code: String): TokenModel?
    abstract suspend fun doQQ(accessToken: String, openId: String): TokenModel?
    abstract suspend fun bindPhone(captcha: String, mobile: String, openId: String, loginType: String): TokenModel?
    abstract suspend fun doResetPwd(mobile: String, code: String, pwd: String): TokenModel?
    abstract suspend fun phoneRegister(email: String, captcha: String, pwd: String): TokenModel?
    abstract suspend fun emailRegister(email: String, captcha: String, pwd: String): TokenModel?

    protected fun saveTokenAndUserId(t: TokenModel) {
        // Logs only whether a token is present, never its value.
        LogUtils.d("-----  token： ${if (t.data?.access_token != null) "<saved>" else null}")
        // A missing data block or field reaches SPUtil as null unchanged.
        SPUtil.saveToken(t.data?.access_token, context)
        SPUtil.saveUserId(t.data?.userId, context)
    }

}
