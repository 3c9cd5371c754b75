/*
 * Keeps every inherited path except CAPTCHA, whose query the caller completes with a number.
 */
package com.project.commonlibrary.api

/**
 * The classic backend (tag "0"): form posts; the phone for a code goes in the query.
 */
class OldApi : BaseApi(ApiManager.OLD, "https://api.vendor.example/", "经典版") {
    override fun CAPTCHA() = "user/captcha?mobile="
}
