/*
 * Lets callers start any third-party sign-in through a single method, branching only on which
 * callback fires.
 */
package com.project.thirdloginlib.abstractproduct

/**
 * A third-party sign-in: complete gets the provider's answer (WeChat: the auth code; QQ: a
 * JSONObject with openid and access_token), failure a message to show.
 */
interface ILogin {
    fun login(complete: (Any) -> Unit, failure: (String) -> Unit)
}
