/*
 * Requests a verification code by phone number or by email from the login service, and returns the
 * reply only when it reports success. The service handle exists between onAttach and onDetach. A
 * call outside that window, or a failed reply, shows a toast and returns null. Toasts use the
 * weakly held context in wrContext, which setContext can swap.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast

import com.project.commonlibrary.api.ApiManager
import com.project.login.model.VerCodeModel
import com.project.login.service.LoginApiService

import java.lang.ref.WeakReference

open class VerCodePresenter(private val context: Context) : BaseVerCodePresenter() {
    private var serviceApi: LoginApiService.UserService? = null
    private var wrContext: WeakReference<Context>? = WeakReference(context)

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi = LoginApiService.getLoginApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    /**
     * Replaces only the context used for toasts; the constructor's context property stays
     * unchanged.
     */
    override fun setContext(context: Context){
        wrContext = WeakReference(context)
    }

    override suspend fun getVerCodeByMobile(text: String): VerCodeModel? {
        val params = ArrayMap<String, String>()
        params["mobile"] = text
        params["imgCode"] = ""

       val model = if (serviceApi == null) null else serviceApi?.getVerCode(
           ApiManager.captcha(),
            params
        )
        if (model == null || !model.isSuccess) {
            Toast.makeText(wrContext?.get(), model?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return model
    }

    /**
     * Email codes send the address as a single argument to a separate captcha endpoint, rather
     * than in a parameter map.
     */
    override suspend fun getVerCodeByEmail(text: String): VerCodeModel? {
        val model = if (serviceApi == null) null else serviceApi?.getEmailVerCode(
            ApiManager.emailCaptcha(),
            text
        )
        if (model == null || !model.isSuccess) {
            Toast.makeText(wrContext?.get(), model?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return model
    }
}
