/*
 * Holder whose fields all start null, so any part absent from the answer stays null.
 */
package com.project.login.model

/**
 * KuGou mobile login answer: {status, error_code, data:{userid, token}}.
 */
class KuGouModel {
    var status: String? = null
    var error_code: Int? = null
    var data: Data? = null

    class Data {
        var userid: String? = null
        var token: String? = null
    }
}
