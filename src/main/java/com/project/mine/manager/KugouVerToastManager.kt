/*
 * Turns a login error code into a localized message. Codes 101123 and 101163 each pick their own
 * string, while any other code, null included, falls back to the shared phone-or-code error
 * string.
 */
package com.project.mine.manager

import android.content.Context
import com.project.commonlibrary.R

object KugouVerToastManager {
    fun verToast(errorCode: Int?, context: Context): String {
        return when (errorCode) {
            101123 -> {
                context.getString(R.string.user_kugou_login_account_error)
            }
            101163 -> {
                context.getString(R.string.user_kugou_login_vercode_error)
            }
            else -> {
                context.getString(R.string.user_phone_or_vercode_error)
            }
        }
    }
}
