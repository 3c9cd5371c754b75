/*
 * Runs WeChat sign-in. The constructor subscribes to RxWxEvent on RxBus, keyed by the context.
 * login checks that WeChat is installed, registers the app with the WeChat SDK and sends a
 * SendAuth request. The authorization code comes back later as an RxWxEvent and is handed to the
 * callback that login stored. login must run before any event arrives, because complete is
 * lateinit. onDestroy removes the subscription.
 */
package com.project.thirdloginlib.concrete

import android.content.Context
import android.util.Log
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxConsumer
import com.project.commonlibrary.rxbus.RxWxEvent
import com.project.commonlibrary.utils.checkWechatInstalled
import com.project.thirdloginlib.R
import com.project.thirdloginlib.abstractproduct.ILogin
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXLogin(context: Context) : ILogin {
    private var api: IWXAPI? = null
    /**
     * Set by every login call and read by the RxBus handler, so the latest call's callback
     * receives the code.
     */
    private lateinit var complete: (Any) -> Unit
    private var context: Context? = context

    init {
        // Subscribing at construction lets events reach this object from creation until onDestroy.
        subscribe()
    }

    /**
     * 注册Rx Register Wechat
     */
    private fun registerRxWechat() {
        // A new API instance is created and registered on every login call.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        val registerApp = api?.registerApp("YOUR_WECHAT_APP_ID")
        if (null != registerApp) {
            Log.e("", if (registerApp) "---------注册成功" else "---------注册失败")
        }
    }

    /**
     * 订阅
     */
    private fun subscribe() {
        RxBus.getInstance().subscribe(context, RxWxEvent::class.java, object : RxConsumer<RxWxEvent>() {
            override fun handler(event: RxWxEvent) {
                val code: String = event.code
                // The code string is passed as Any to match the ILogin callback type.
                complete(code)
            }
        })
    }


    override fun login(complete: (Any) -> Unit, failure: (String) -> Unit) {
        this.complete = complete
        val context = context
        // With a null context neither callback is called and no request is sent.
        if (context != null) {
            if (!checkWechatInstalled(context)) {
                val install_no_wx = context.getString(R.string.install_no_wx)

                // When WeChat is missing, failure gets the localized message and the method
                // returns before registering.
                failure(install_no_wx)
                return
            }
            registerRxWechat()
            val wxApi = api

            // 微信登录的接口
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_sso"
            // A true result only means the request was handed to WeChat; the code arrives
            // afterwards through subscribe.
            val sendReq = wxApi?.sendReq(req)
            if (sendReq != null) {
                Log.e("", if (sendReq) "---------发送成功" else "--------发送失败")
            }
        }
    }

    fun onDestroy() {
        RxBus.getInstance().unRegister(context)
    }
}
