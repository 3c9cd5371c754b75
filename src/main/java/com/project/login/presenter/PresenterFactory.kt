/*
 * Picks the verification-code presenter that matches ApiManager's server value and attaches it
 * before returning it.
 */
package com.project.login.presenter

import android.content.Context

import com.project.commonlibrary.api.ApiManager

object PresenterFactory {
    fun createVerCodePresenter(context: Context): BaseVerCodePresenter? {
        return when (ApiManager.getServer()) {
            "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> VerCodePresenter(context)
            "0" -> VerCodePresenterOld(context)
            else -> {
                // Unknown server values return null, so no presenter is attached.
                null
            }
        }?.also { it.onAttach() }
    }
}
