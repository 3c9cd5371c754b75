/*
 * Forwards KuGou phone login, token login, VIP checks and verification-code requests to the shared
 * KGMusicSDK instance. No method returns a value. Each outcome reaches the caller only through the
 * KuGouRemoteHttpResp callback passed in.
 */
package com.iflytek.aiui.player.players.login

import android.content.Context

import com.kugou.kgmusicsdk.KGMusicSDK

object KuGouRemoteLogin {

    /**
     手机号登录
     */
    fun loginWithMobile(context: Context,
                        phone: String,
                        smsCode: String,
                        isSupportMulti: Boolean,
                        callback: KuGouRemoteHttpResp
    ) {
        KGMusicSDK.sharedInstance().loginWithMobile(phone, smsCode, isSupportMulti, callback)
    }

    /**
     手机号登录支持多用户
     */
    fun loginWithMobileSupportMulti(
        phone: String,
        smsCode: String,
        userID: String,
        callback: KuGouRemoteHttpResp
    ) {
        KGMusicSDK.sharedInstance().loginWithMobileSupportMulti(phone, smsCode, userID, callback)
    }

    /**
     使用userid&token登录
     */
    fun loginWithToken(userId: String, token: String, callback: KuGouRemoteHttpResp) {
        // Logs in with a user id and token rather than an SMS code.
        KGMusicSDK.sharedInstance().loginWithToken(userId, token, callback)
    }

    /**
     判断会员
     */
    fun isVIP(userid: String, token: String, callback: KuGouRemoteHttpResp) {
        // Uses the same user id and token pair as loginWithToken.
        KGMusicSDK.sharedInstance().isVIP(userid, token, callback)
    }

    /**
     获取验证码
     */
    fun requestVerifyCode(phoneNum: String, callback: KuGouRemoteHttpResp) {
        KGMusicSDK.sharedInstance().requestVerifyCode(phoneNum, callback)
    }
}
