/*
 * Turns a client's fixed KuGou identifiers plus a time into signed request parameters.
 */
package com.iflytek.aiui.player.players.data

import com.iflytek.aiui.player.players.KuGouRemoteNative
import java.security.MessageDigest

/**
 * Parameters every KuGou content request carries, signed with the app secret and the time.
 */
class CommonRequestParams(
    val appId: String,
    val appSecret: String,
    val userId: String,
    val clientAppId: String,
    val deviceId: String
) {
    /**
     * True only when all five values are non-empty.
     */
    fun isValid(): Boolean = listOf(appId, appSecret, userId, clientAppId, deviceId).none { it.isEmpty() }

    fun genParamsPair(time: Long): MutableList<Pair<String, Any>> {
        // The sign is the lowercase hex MD5 of appId, appSecret, userId, deviceId and time joined
        // without separators; clientAppId and the token are not signed, and the secret is not in
        // the returned list.
        val sign = MessageDigest.getInstance("MD5")
            .digest("$appId$appSecret$userId$deviceId$time".toByteArray())
            .joinToString("") { "%02x".format(it) }
        return mutableListOf(
            "appid" to appId, "clientappid" to clientAppId, "userid" to userId,
            "token" to KuGouRemoteNative.token, "deviceid" to deviceId, "timestamp" to time, "sign" to sign
        )
    }
}
