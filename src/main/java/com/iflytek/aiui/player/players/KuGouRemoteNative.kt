/*
 * Process-wide holder of the KuGou account. Its fields are empty strings until initWith, readable
 * anywhere but set only through it, and @Volatile makes each write visible across threads.
 */
package com.iflytek.aiui.player.players

/**
 * The KuGou account the content requests act for: user id, token and an extra key. Set once the
 * account is known; CommonRequestParams signs with the token.
 */
object KuGouRemoteNative {
    @Volatile
    var userId: String = ""
        private set
    @Volatile
    var token: String = ""
        private set
    @Volatile
    var ext: String = ""
        private set

    fun initWith(userId: String, token: String, ext: String) {
        this.userId = userId
        this.token = token
        this.ext = ext
    }
}
