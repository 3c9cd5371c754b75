/*
 * Sends a new password, hashed with FileUtils.getMD5, to the login service and returns the token
 * model on success. onAttach fetches the service once and onDetach drops it, so register only
 * reaches the network between those two calls.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast

import com.project.commonlibrary.api.ApiManager
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiService
import com.project.netlibrary.cache.FileUtils

class RegisterPwdPresenter(private val context: Context) : BaseRegisterPresenter() {
    private var serviceApi: LoginApiService.UserService? = null

    override fun onAttach() {
        if (serviceApi == null) {
            serviceApi = LoginApiService.getLoginApiService()
        }
    }

    override fun onDetach() {
        serviceApi = null
    }

    override suspend fun register(phone: String, pwd: String): TokenModel? {
        val params = ArrayMap<String, String>()
        params["password"] = FileUtils.getMD5(pwd)

        val result = if (serviceApi == null) null else serviceApi?.register(
            ApiManager.updatePwd(),
            params
        )
        // A detached presenter, no reply or a non-success reply all end the same way: a toast with
        // any server message, then a null result.
        if (result == null || !result.isSuccess) {
            Toast.makeText(context, result?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return result
    }
}
