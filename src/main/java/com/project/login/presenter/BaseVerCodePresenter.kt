/*
 * Declares mobile and email verification-code requests as suspend calls returning a VerCodeModel
 * or null, with the context supplied through setContext instead of the constructor.
 */
package com.project.login.presenter

import android.content.Context

import com.project.baselibrary.base.ABasePresenter
import com.project.login.model.VerCodeModel

abstract class BaseVerCodePresenter : ABasePresenter() {
    abstract suspend fun getVerCodeByMobile(text: String): VerCodeModel?
    abstract suspend fun getVerCodeByEmail(text: String): VerCodeModel?
    /**
     * Replaces the context toasts use.
     */
    abstract fun setContext(context: Context)
}
