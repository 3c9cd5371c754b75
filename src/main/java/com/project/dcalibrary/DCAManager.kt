/*
 * Wraps the AISpeech DCA and account SDK behind one shared instance. The context set on it
 * initialises the SDK, and account linking or the authorize dialog signs the user in. An auth code
 * fetched from DCA is then sent to the robot over IM. Device binding and queries go through DcaSdk
 * calls whose results come back through listener or answer. Callers only receive lambdas, and
 * failures in the chained flows are logged rather than returned.
 */
package com.project.dcalibrary

import android.app.Activity
import android.content.Context
import com.aispeech.dca.DcaListener
import com.aispeech.dca.DcaSdk
import com.aispeech.dui.account.AISpeechAuthGrant
import com.aispeech.dui.account.AccountDialog
import com.aispeech.dui.account.AccountDialogError
import com.aispeech.dui.account.AccountManager
import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.mimclibrary.common.Constant
import com.project.mimclibrary.im.IMControlManager
import org.json.JSONObject

/**
 * The AISpeech DCA account and smart-home device of the signed-in user. The robot gets its auth
 * code over IM (1010) and answers with its DDS device id (2004), or asks again (2010).
 */
class DCAManager {

    companion object {
        /**
         * JvmField exposes the instance to Java as a static field.
         */
        @JvmField
        val instance = DCAManager()

        fun getInstance() = instance
    }

    /** The application, set before initSdk. */
    var context: Context? = null

    val isAISpeechLogin: Boolean
        get() = AccountManager.getInstance().isLogined

    /**
     * Does nothing until context has been set.
     */
    fun initSdk() {
        context?.let { DcaSdk.initialize(it) }
    }

    fun authorize(
        activity: Activity,
        complete: () -> Unit,
        error: (String) -> Unit,
        thirdPlatform: (Any?) -> Unit,
        dismiss: () -> Unit
    ) {
        // Each dialog event goes to the matching lambda; the trailing lambda is authorize's last
        // argument and forwards to dismiss.
        AISpeechAuthGrant.getInstance().authorize(activity, object : AccountDialog.AccountDialogListener {
            override fun onError(accountDialogError: AccountDialogError) {
                error(accountDialogError.errMsg)
            }

            override fun onComplete() {
                complete()
            }

            override fun onClickThirdPlatform(type: Int) {
                thirdPlatform(type)
            }
        }) { dismiss() }
    }

    /** Signs in to DCA as the account linked to the app's user. */
    fun linkDCAAccount(userId: String?, token: String?, success: () -> Unit, fail: (Int, String?) -> Unit) {
        AccountManager.getInstance().linkAccount(userId, token, object : DcaListener {
            override fun onResult(httpResponseCode: Int, httpResponseBody: String?) {
                // Only HTTP 200 counts as linked; any other code goes to fail along with the body.
                if (httpResponseCode == 200) success() else fail(httpResponseCode, httpResponseBody)
            }

            override fun onFailure(e: Exception) {
                // Exceptions reach fail as code -1 with the exception's message.
                fail(-1, e.message)
            }
        })
    }

    fun getDCAAuthCode(success: (String) -> Unit, fail: (Any?) -> Unit) {
        // The 200 body is parsed as JSON and authCode is read from its result object; JSONObject
        // throws if either one is absent.
        DcaSdk.getAuthCode(listener({ success(JSONObject(it).getJSONObject("result").getString("authCode")) }, fail))
    }

    /** Hands the auth code to the robot (IM 1010); isBind "false" tells it to drop its binding. */
    fun sendCodeToDevice(code: String, isBind: String = "true", context: Context) {
        // Built with JSONObject, so the values are escaped. The message goes to the robot whose
        // serial SPUtil returns.
        val cmd = JSONObject().put("messageType", Constant.AUTHCODE_MESSAGE_TYPE).put("code", "200")
            .put("result", code).put("isBind", isBind)
        IMControlManager.getInstance().sendIMMsg(cmd.toString(), SPUtil.getSeriNum(context))
    }

    /** Asks the robot for its smart-home binding (IM 1017): it answers 2004 or 2010. */
    fun checkSmart(context: Context) {
        // Written as a literal JSON string, with CHECK_SMART inserted as it is and an empty
        // result.
        IMControlManager.getInstance().sendIMMsg(
            "{\"messageType\":\"${Constant.CHECK_SMART}\",\"code\":\"200\",\"result\":\"\"}",
            SPUtil.getSeriNum(context)
        )
    }

    /** After the robot is bound: links the account if needed, then sends the robot an auth code. */
    fun bindSmartHome(context: Context) {
        // Kept as a lambda so both branches share it. On the link path it is the success callback,
        // so the code is sent only after linking succeeds.
        val send = {
            getDCAAuthCode({ sendCodeToDevice(it, "true", context) }, { LogUtils.d("DCA auth code failed: $it") })
        }
        if (isAISpeechLogin) {
            send()
        } else {
            linkDCAAccount(SPUtil.getUserId(context), SPUtil.getToken(context), send) { code, msg ->
                LogUtils.d("DCA link failed: $code $msg")
            }
        }
    }

    fun dcaBindDevice(deviceId: String?) {
        // A null or empty id returns without calling the SDK or logging anything.
        if (deviceId.isNullOrEmpty()) return
        DcaSdk.bindDevice(deviceId, listener({ LogUtils.d("DCA device bound: $deviceId") }, { LogUtils.d("DCA bind failed: $it") }))
    }

    fun unbindDevice(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) return
        DcaSdk.unbindDevice(deviceId, listener({ LogUtils.d("DCA device unbound: $deviceId") }, { LogUtils.d("DCA unbind failed: $it") }))
    }

    fun queryDevice(result: (Int, String) -> Unit, fail: (Any?) -> Unit) {
        // answer passes every HTTP code through, so the caller has to check it.
        DcaSdk.queryDevices(answer(result, fail))
    }

    fun querySmartDevice(result: (Int, String) -> Unit, fail: (Any?) -> Unit) {
        DcaSdk.querySmartDevices(answer(result, fail))
    }

    private fun answer(result: (Int, String) -> Unit, fail: (Any?) -> Unit) = object : DcaListener {
        override fun onResult(httpResponseCode: Int, httpResponseBody: String) {
            result(httpResponseCode, httpResponseBody)
        }

        override fun onFailure(e: Exception) {
            fail(e)
        }
    }

    /** ok gets the body of a 200; anything else goes to fail. */
    private fun listener(ok: (String) -> Unit, fail: (Any?) -> Unit) = object : DcaListener {
        override fun onResult(httpResponseCode: Int, httpResponseBody: String) {
            // A non-200 response passes the body string and onFailure passes the Exception, which
            // is why fail takes Any?.
            if (httpResponseCode == 200) ok(httpResponseBody) else fail(httpResponseBody)
        }

        override fun onFailure(e: Exception) {
            fail(e)
        }
    }
}
