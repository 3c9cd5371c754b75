/*
 * Changes or resets a password through the LoginApiServiceOld service, sending the password as
 * given without hashing. The service handle is set in onAttach and cleared in onDetach, each after
 * calling the base class, so calls only reach the network between them. A success reply is
 * returned as is, and any other reply gives null.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.api.ApiManager
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiServiceOld

/**
 * @des 修改密码 V层处理器
 */
class UpdatePwdPresenterOld(private val context: Context) : BaseUpdatePresenter(context) {
    private var serviceApi: LoginApiServiceOld.UserService? = null

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi = LoginApiServiceOld.getLoginApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun doUpdatePwd(pwd: String): BaseModel<String>? {
        val params = ArrayMap<String, String>()
        params["password"] = pwd
        val model = serviceApi?.updatePwd(ApiManager.updatePwd(), params)
        return if (model?.isSuccess!!) model else null
    }

    override suspend fun doResetPwd(
        url: String,
        mobile: String,
        code: String,
        pwd: String
    ): TokenModel? {
        val params = ArrayMap<String, String>()
        params["password"] = pwd
        // Reset uses the keys "captcha" and "mobile" for the code and the phone number.
        params["captcha"] = code
        params["mobile"] = mobile
        val model = serviceApi?.resetPwd(url, params)
        return if (model?.isSuccess!!) model else null
    }
}
