/*
 * Wraps the AISpeech SDK: returns the smart-home WebType values, reports login state and opens the
 * SDK's authorization dialog from an Activity. A shared instance is held in the companion object.
 */
package com.project.dcalibrary

import android.app.Activity
import com.aispeech.dca.web.WebType
import com.aispeech.dui.account.AISpeechAuthGrant
import com.aispeech.dui.account.AccountDialog
import com.aispeech.dui.account.AccountDialogError

class AISpeechManager {

    companion object {
        @JvmField
        val instance = AISpeechManager()
    }

    fun smartHomeDeviceList(): WebType {
        return WebType.SMARTHOME_DEVICE_LIST
    }

    fun smartHome(): WebType {
        return WebType.SMARTHOME
    }

    //检查是否登录，已登录返回true，未登录返回false
    fun isLogin(): Boolean {
        return AISpeechAuthGrant.getInstance().isLogined
    }

    //进行登录授权
    fun authorize(activity: Activity) {
        AISpeechAuthGrant.getInstance().authorize(activity, object : AccountDialog.AccountDialogListener {
            override fun onError(accountDialogError: AccountDialogError) {

            }

            override fun onComplete() {

            }

            override fun onClickThirdPlatform(type: Int) {

            }
        }) { }
    }

}
