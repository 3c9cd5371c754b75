/*
 * Turns a numeric response code into user feedback. Most codes give a short toast on the current
 * top activity, 404 gives a log line, and the codes grouped with 401 post an RxInitData event on
 * RxBus. Codes 1001 and 1002 depend on ApiManager.server, and any code not listed shows a generic
 * toast.
 */
package com.project.commonlibrary.utils

import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.project.commonlibrary.R
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxInitData

object RequestErrorHandler {
    fun handleTip(code: Int) {
        when (code) {
            // 200 shows nothing.
            200 -> return
            500 -> toast("服务器错误")
            5001,1003->toast(R.string.phone_or_pwd_error)
            5018->toast(R.string.user_phone_register_error)
            5033->toast(R.string.unbind_device)
            5007->toast(R.string.user_phone_or_vercode_error)
            5008->toast(R.string.user_vercode_input_error)
            400->toast(R.string.error_code_400)
            // These codes show no toast; they only post an RxInitData with an empty string for
            // RxBus subscribers.
            401, 402, 403,1000 -> RxBus.getInstance().post(RxInitData(""))
            404 -> Log.e(
                "",
                "==================== 地址错误：" + 404 + " ============================="
            )
            1001 -> { //登录错误、帐号不存在
                // When server equals 0 this code gets a toast; otherwise it is handled like 401.
                if(ApiManager.server=="0"){
                    toast(R.string.user_phone_register_error)
                }else{
                    RxBus.getInstance().post(RxInitData(""))
                }
            }
            1002 -> {
                // Here the same server switch only picks which string resource is shown.
                if(ApiManager.server=="0"){
                    toast(R.string.pwd_verify_error)
                }else{
                    toast(R.string.user_phone_register_error)
                }
            }
            1004 -> toast(R.string.sign_error)
            1005 -> toast(R.string.user_exists)
            1006 -> toast(R.string.user_vercode_input_error)
            1007 -> toast(R.string.serial_number_not_found)//序列号未找到
            1008 -> toast(R.string.serial_number_already_bind)
            1009 -> toast(R.string.serial_number_unbind)//设备未绑定
            else -> toast("未知错误")
        }
    }

    private fun toast(text: String) {
        // Uses the top activity from ActivityUtils instead of a passed Context, so callers need
        // not hold one.
        Toast.makeText(ActivityUtils.getTopActivity(), text, Toast.LENGTH_SHORT).show()
    }

    private fun toast(text: Int) {
        // This overload takes a string resource id.
        Toast.makeText(ActivityUtils.getTopActivity(), text, Toast.LENGTH_SHORT).show()
    }
}
