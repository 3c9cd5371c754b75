/*
 * Requests verification codes by email or mobile through the old login service, returning the
 * model on success and showing a short toast with the server message otherwise. onAttach creates
 * the service only when absent and onDetach clears it, so calls made before attach or after detach
 * get no model and return null.
 */
package com.project.login.presenter

import android.content.Context
import android.widget.Toast

import com.project.commonlibrary.api.ApiManager
import com.project.login.model.VerCodeModel
import com.project.login.service.LoginApiServiceOld

class VerCodePresenterOld(private var mContext: Context):BaseVerCodePresenter() {

    private var serviceApi: LoginApiServiceOld.UserService?=null

    /**
     * Does nothing; the toast context stays the one given to the constructor.
     */
    override fun setContext(context: Context) {

    }
    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi= LoginApiServiceOld.getLoginApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi=null
    }



    /**
     * 根据邮箱获取验证码
     */
    override suspend fun getVerCodeByEmail(email: String): VerCodeModel? {
        // The email goes as the "email" query parameter of a GET.
        var model=serviceApi?.getEmailVerCode(ApiManager.emailCaptcha(), email)
        if (null != model && model.isSuccess()) {
            return model
        }else {
            // Runs for a missing service as well as an unsuccessful response, so the toast text
            // may be null.
            Toast.makeText(
                mContext,
                model?.message,
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
    }

    /**
     * 根据手机获取验证码
     */
    override suspend fun getVerCodeByMobile(mobile: String): VerCodeModel? {
        // The mobile number is appended directly to the URL, because the old endpoint takes no
        // body.
        var model= serviceApi?.getVerCode(ApiManager.captcha()+mobile)
        if (null != model && model.isSuccess) {
            return model
        } else {
            Toast.makeText(
                mContext,
                model?.message,
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
    }



}
