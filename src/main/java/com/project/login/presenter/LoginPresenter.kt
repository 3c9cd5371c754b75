/*
 * Sends login, registration, third-party sign-in, phone-binding and password-reset requests
 * through a LoginApiService.UserService and returns the TokenModel only when its isSuccess check
 * holds, otherwise null. onAttach must run before any request, because serviceApi starts null and
 * onDetach clears it again. Each method builds a string map of form fields, sends any password as
 * its FileUtils.getMD5 hash, and targets an endpoint taken from ApiManager. Successful logins and
 * bindings pass the token to saveTokenAndUserId, and the methods keyed by phone or email also
 * store that name with SPUtil; registration and reset store nothing.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiService
import com.project.netlibrary.cache.FileUtils

class LoginPresenter(private val context: Context) : BaseLoginPresenter(context) {
    /**
     * Holds the service only between onAttach and onDetach; it is null outside that window.
     */
    private var serviceApi: LoginApiService.UserService? = null

    override fun onAttach() {
        // Keeps an existing instance, so repeated attaches reuse the same service.
        if (serviceApi == null) {
            serviceApi = LoginApiService.getLoginApiService()
        }
    }

    override fun onDetach() {
        serviceApi = null
    }

    override suspend fun doLogin(phone: String, pwd: String): TokenModel? {
        val param: MutableMap<String, String> = ArrayMap()
        param["mobile"] = phone
        // Only the MD5 hash of the password is sent, never the plain text.
        param["password"] = FileUtils.getMD5(pwd)
        val token = serviceApi?.doLogin(ApiManager.login(), param)
        // Comparing with true makes a null token behave like a failed one, so nothing is saved and
        // null is returned.
        return if (token?.isSuccess() == true) {
            saveTokenAndUserId(token)
            SPUtil.saveUserName(phone, context)
            token
        } else null
    }

    override suspend fun doLoginByCode(phone: String, verCode: String): TokenModel? {
        val param = ArrayMap<String, String>()
        param["mobile"] = phone
        param["code"] = verCode
        val tokenModel = serviceApi?.doLoginByCode(ApiManager.loginGuess(), param)
        return if (tokenModel != null && tokenModel?.isSuccess() == true) {
            // Copies the code and phone into the returned model, so callers get them together with
            // the token.
            tokenModel?.verCode = verCode
            tokenModel?.mobile = phone
            saveTokenAndUserId(tokenModel)
            SPUtil.saveUserName(phone, context)
            tokenModel
        } else null
    }

    override suspend fun doWechat(code: String): TokenModel? {
        // The authorization code is appended to the endpoint path rather than sent as a form
        // field.
        val tokenModel = serviceApi?.doWechat(ApiManager.loginWx() + code)
        return if (tokenModel!!.isSuccess) {
            // Tokens from WeChat, QQ and phone binding get type 1; password, code and email logins
            // leave type as received.
            tokenModel.type = 1
            saveTokenAndUserId(tokenModel)
            tokenModel
        } else null
    }

    override suspend fun doQQ(accessToken: String, openId: String): TokenModel? {
        val param = ArrayMap<String, String>()
        param["accessToken"] = accessToken
        param["openid"] = openId
        val tokenModel = serviceApi?.doQQ(ApiManager.loginQq(), param)
        return if (tokenModel!!.isSuccess) {
            tokenModel.type = 1
            // Writes the QQ openId into the response data only when that data object is present.
            tokenModel.data?.openid = openId
            saveTokenAndUserId(tokenModel)
            tokenModel
        } else null
    }

    override suspend fun bindPhone(captcha: String, mobile: String, openId: String, loginType: String):
            TokenModel? {
        val param = ArrayMap<String, String>()
        param["code"] = captcha
        param["mobile"] = mobile
        param["openid"] = openId
        param["type"] = loginType
        val tokenModel = serviceApi?.bindPhone(ApiManager.bindPhone(), param)
        return if (tokenModel!!.isSuccess) {
            tokenModel.type = 1
            saveTokenAndUserId(tokenModel)
            SPUtil.saveUserName(mobile, context)
            tokenModel
        } else null
    }

    override suspend fun phoneRegister(phone: String, captcha: String, pwd: String): TokenModel? {
        val param = ArrayMap<String, String>()
        param["mobile"] = phone
        param["code"] = captcha
        param["password"] = FileUtils.getMD5(pwd)
        val token = serviceApi?.doPhoneRegister(ApiManager.register(), param)
        // A successful registration is returned without saving the token or user name.
        return if (token!!.isSuccess) token else null
    }

    override suspend fun emailRegister(email: String, captcha: String, pwd: String): TokenModel? {
        val param = ArrayMap<String, String>()
        param["password"] = FileUtils.getMD5(pwd)
        param["email"] = email
        param["code"] = captcha
        val token = serviceApi?.doEmailRegister(ApiManager.emailRegister(), param)
        return if (token!!.isSuccess) token else null
    }

    override suspend fun doEmailLogin(email: String, pwd: String): TokenModel? {
        val param: MutableMap<String, String> = ArrayMap()
        param["email"] = email
        param["password"] = FileUtils.getMD5(pwd)
        val token = serviceApi?.doEmailLogin(ApiManager.emailLogin(), param)
        if (token?.isSuccess() == true) {
            saveTokenAndUserId(token)
            SPUtil.saveUserName(email, context)
            return token
        }
        return null
    }

    override suspend fun doResetPwd(mobile: String, code: String, pwd: String): TokenModel? {
        val param: MutableMap<String, String> = ArrayMap()
        param["code"] = code
        param["username"] = mobile
        param["password"] = FileUtils.getMD5(pwd)
        var token: TokenModel? = null
        // The account name may be a phone number or an e-mail address; each has its own endpoint.
        if (Regexs.isPhone(mobile)) {
            token = serviceApi?.resetPwd(ApiManager.resetPwd(), param)
        } else if (Regexs.isEmail(mobile)) {
            token = serviceApi?.resetPwd(ApiManager.resetEmailPwd(), param)
        }

        return if (token?.isSuccess() == true) {
            token
        } else null
    }
}
