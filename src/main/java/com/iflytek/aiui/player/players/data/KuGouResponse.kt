/*
 * Plain mutable holder: status and error_code start at 0, and errmsg and data start at null until
 * set.
 */
package com.iflytek.aiui.player.players.data

import com.google.gson.JsonElement

/**
 * Envelope of a KuGou content answer; data stays raw JSON for the caller to read.
 */
class KuGouResponse {
    var status: Int = 0
    var error_code: Int = 0
    var errmsg: String? = null
    var data: JsonElement? = null
}
