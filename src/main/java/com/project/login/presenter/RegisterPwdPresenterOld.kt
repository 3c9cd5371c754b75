/*
 * Works like the hashing register presenter, but sends the password exactly as given and fails
 * silently, with no toast. The service handle lives between onAttach and onDetach, and calls
 * outside that window return null.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.commonlibrary.api.ApiManager
import com.project.login.model.TokenModel
import com.project.login.service.LoginApiServiceOld

class RegisterPwdPresenterOld(private val context: Context) : BaseRegisterPresenter() {
    private var serviceApi: LoginApiServiceOld.UserService? = null

    override fun onAttach() {
        if (serviceApi == null) {
            serviceApi = LoginApiServiceOld.getLoginApiService()
        }
    }

    override fun onDetach() {
        serviceApi = null
    }

    override suspend fun register(phone: String, pwd: String): TokenModel? {
        val params = ArrayMap<String, String>()
        // The password goes into the request unhashed, under the same "password" key.
        params["password"] = pwd

        val result = if (serviceApi == null) null else serviceApi?.register(
            ApiManager.updatePwd(),
            params
        )
        if (result == null || !result.isSuccess) {
            return null
        }
        return result
    }
}
