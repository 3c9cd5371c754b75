/*
 * Declares password reset and update calls for a concrete presenter; reset takes an explicit url
 * and yields a TokenModel, update a BaseModel.
 */
package com.project.login.presenter

import android.content.Context

import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel

abstract class BaseUpdatePresenter(private val context: Context) : ABasePresenter() {

    abstract suspend fun doResetPwd(url:String,mobile: String, code: String, pwd: String): TokenModel?
    abstract suspend fun doUpdatePwd( pwd: String): BaseModel<String>?

}
