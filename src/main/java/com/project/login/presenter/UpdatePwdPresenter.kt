/*
 * Changes or resets a user's password through the login service, hashing the new password with
 * FileUtils.getMD5 before sending it. The service is fetched once at construction and kept for the
 * presenter's life, so no attach step is needed. Each method returns the server model only when it
 * reports success, and null otherwise.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.api.ApiManager
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiService
import com.project.netlibrary.cache.FileUtils

/**
 * @des 修改密码 V层处理器
 */
class UpdatePwdPresenter(context: Context) : BaseUpdatePresenter(context) {
    private var serviceApi: LoginApiService.UserService = LoginApiService.getLoginApiService()

    override suspend fun doUpdatePwd(pwd: String): BaseModel<String>? {
        val params = ArrayMap<String, String>()
        params["password"] = FileUtils.getMD5(pwd)
        val model = serviceApi.updatePwd(ApiManager.updatePwd(), params)
        return if (model?.isSuccess!!) model else null
    }

    override suspend fun doResetPwd(
        url: String,
        mobile: String,
        code: String,
        pwd: String
    ): TokenModel? {
        val params = ArrayMap<String, String>()
        params["password"] = FileUtils.getMD5(pwd)
        // Reset also sends the verification code and the mobile number, under the keys "code" and
        // "username".
        params["code"] = code
        params["username"] = mobile
        val model = serviceApi.resetPwd(url, params)
        return if (model?.isSuccess!!) model else null
    }
}
