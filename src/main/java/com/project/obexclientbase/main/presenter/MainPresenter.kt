/*
 * Links the DCA account with the user id and token stored in shared preferences and only logs the
 * outcome: success logs the speech account's user id, failure logs the code and message.
 */
package com.project.obexclientbase.main.presenter

import android.content.Context
import android.text.TextUtils

import com.aispeech.dui.account.AccountManager
import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager

class MainPresenter(private val context: Context) {

    fun linkDCAAccount() {
        val userId = SPUtil.getUserId(context)
        val token = SPUtil.getToken(context)

        // Unless both values are stored, no link is attempted and nothing is logged.
        if (userId != null && token != null) {
            DCAManager.getInstance().linkDCAAccount(userId, token, {
                LogUtils.d("hgs", "aispeech userid : ${AccountManager.getInstance().userId}")

            }, { code, msg ->
                LogUtils.d("hgs", "code : $code msg : $msg")
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils.d("hgs", "msg : $msg")
                }
            })
        }
    }
}
