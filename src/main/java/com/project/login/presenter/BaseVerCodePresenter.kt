package com.project.login.presenter

import android.content.Context

import com.project.baselibrary.base.ABasePresenter
import com.project.login.model.VerCodeModel

abstract class BaseVerCodePresenter : ABasePresenter() {
    abstract suspend fun getVerCodeByMobile(text: String): VerCodeModel
    abstract suspend fun getVerCodeByEmail(text: String): VerCodeModel
    /**
     * This presenter takes no constructor context, so a nullable one is set separately.
     */
    abstract fun setContext(context: Context?)
}
