/*
 * Carries the sign-in reply in BaseModel's data beside three extra fields outside it. Every Data
 * field starts null except isHasPassword, which starts false, so a null isHasPhone can be told
 * apart from false.
 */
package com.project.login.model

import com.project.baselibrary.base.BaseModel

/**
 * Sign-in answer of every login, register, reset and bind call. type, verCode and mobile are set
 * by the presenters, not by the server.
 */
class TokenModel : BaseModel<TokenModel.Data>() {
    var type: Int = 0
    var verCode: String? = null
    var mobile: String? = null

    class Data {
        var access_token: String? = null
        var userId: String? = null
        var openid: String? = null
        var mobile: String? = null
        var isHasPhone: Boolean? = null
        var isHasPassword: Boolean = false
    }
}
