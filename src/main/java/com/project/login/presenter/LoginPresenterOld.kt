/*
 * Turns each login, registration, phone-binding and password-reset request into a string map, or
 * for WeChat a URL with the code appended, and sends it through the service fetched in onAttach.
 * Each method returns the model only when its isSuccess flag is set, otherwise null. All calls
 * share the service field, so onAttach must run before any request. After onDetach, or before
 * onAttach, the call yields null and the !! check throws NullPointerException. Successful logins
 * and binding pass the model to saveTokenAndUserId, while the register and reset calls store
 * nothing.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiServiceOld
import com.project.netlibrary.cache.FileUtils

class LoginPresenterOld(private val context: Context) : BaseLoginPresenter(context) {
    /**
     * Null until onAttach and again after onDetach; every request method reads it through a safe
     * call, so its state decides whether a request is sent at all.
     */
    private var serviceApi: LoginApiServiceOld.UserService? = null
    override fun onAttach() {
        // The null check keeps an existing service when onAttach runs a second time instead of
        // fetching a new one.
        if (serviceApi == null) {
            serviceApi =
                LoginApiServiceOld.getLoginApiService()
        }
    }

    override fun onDetach() {
        serviceApi = null
    }

    override suspend fun doLogin(phone: String, pwd: String): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["mobile"] = phone
        // The password is sent as given here, while the email login, both register calls and the
        // reset call send the value returned by FileUtils.getMD5.
        oldMap["password"] = pwd
        val tokenModel = serviceApi?.doLogin(ApiManager.login(), oldMap)
        if (tokenModel!!.isSuccess) {
            saveTokenAndUserId(tokenModel)
            // The phone, code, email and bind flows store the user name through SPUtil after
            // saving the model; the WeChat and QQ flows do not.
            SPUtil.saveUserName(phone, context)
            return tokenModel
        }
        return null
    }

    override suspend fun doLoginByCode(phone: String, verCode: String): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["mobile"] = phone
        oldMap["captcha"] = verCode
        val tokenModel = serviceApi?.doLoginByCode(ApiManager.loginGuess(), oldMap)
        if (tokenModel!!.isSuccess) {
            // The code and phone that were sent are copied onto the returned model before it is
            // saved, so callers can read them back from the result.
            tokenModel.verCode = verCode
            tokenModel.mobile = phone
            saveTokenAndUserId(tokenModel)
            SPUtil.saveUserName(phone, context)
            return tokenModel
        }
        return null
    }

    override suspend fun doWechat(code: String): TokenModel? {
        // The code is appended directly to the string from ApiManager.loginWx(), so no form map is
        // built for this request.
        val tokenModel = serviceApi?.doWechat(ApiManager.loginWx() + code)
        if (tokenModel!!.isSuccess) {
            // type is set to 1 only in the WeChat, QQ and bind flows; the other logins leave it as
            // the service returned it.
            tokenModel.type = 1
            saveTokenAndUserId(tokenModel)
            return tokenModel
        }
        return null
    }

    override suspend fun doQQ(accessToken: String, openId: String): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["accessToken"] = accessToken
        oldMap["openid"] = openId
        val tokenModel = serviceApi?.doQQ(ApiManager.loginQq(), oldMap)
        if (tokenModel!!.isSuccess) {
            tokenModel.type = 1
            // If data is null the safe call skips this, and the openid is not recorded on the
            // model.
            tokenModel.data?.openid = openId
            saveTokenAndUserId(tokenModel)
            return tokenModel
        }
        return null
    }

    override suspend fun bindPhone(
        captcha: String,
        mobile: String,
        openId: String,
        loginType: String
    ): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["code"] = captcha
        oldMap["mobile"] = mobile
        oldMap["openid"] = openId
        // loginType is forwarded unchanged, with no check on its value.
        oldMap["type"] = loginType
        val tokenModel = serviceApi?.bindPhone(ApiManager.bindPhone(), oldMap)
        if (tokenModel!!.isSuccess) {
            tokenModel.type = 1
            saveTokenAndUserId(tokenModel)
            SPUtil.saveUserName(mobile, context)
            return tokenModel
        }
        return null
    }

    override suspend fun phoneRegister(
        phone: String,
        captcha: String,
        pwd: String
    ): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["mobile"] = phone
        oldMap["code"] = captcha
        oldMap["password"] = FileUtils.getMD5(pwd)
        val tokenModel = serviceApi?.doPhoneRegister(ApiManager.register(), oldMap)
        // Success returns the model without calling saveTokenAndUserId or storing the user name.
        if (tokenModel!!.isSuccess) {
            return tokenModel
        }
        return null
    }

    override suspend fun emailRegister(
        email: String,
        captcha: String,
        pwd: String
    ): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["password"] = FileUtils.getMD5(pwd)
        oldMap["email"] = email
        oldMap["code"] = captcha
        val tokenModel = serviceApi?.doEmailRegister(ApiManager.emailRegister(), oldMap)
        if (tokenModel!!.isSuccess) {
            return tokenModel
        }
        return null
    }

    override suspend fun doEmailLogin(email: String, pwd: String): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["email"] = email
        oldMap["password"] = FileUtils.getMD5(pwd)
        val tokenModel = serviceApi?.doEmailLogin(ApiManager.emailLogin(), oldMap)
        if (tokenModel!!.isSuccess) {
            saveTokenAndUserId(tokenModel)
            SPUtil.saveUserName(email, context)
            return tokenModel
        }
        return null
    }
    override suspend fun doResetPwd(mobile: String, code: String, pwd: String): TokenModel? {
        val oldMap = ArrayMap<String, String>()
        oldMap["password"] = FileUtils.getMD5(pwd)
        oldMap["code"] = code
        // The phone number is sent under the key username, not mobile as in the other requests.
        oldMap["username"] = mobile
        val tokenModel = serviceApi?.resetPwd(ApiManager.resetPwd(), oldMap)
        if (tokenModel!!.isSuccess) {
            return tokenModel
        }
        return null
    }
}
