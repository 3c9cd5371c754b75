/*
 * Gson fills the fields by name; i18n arrives as a string and is decoded into I18n only when
 * i18n() is called.
 */
package com.project.baselibrary.service

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One backend of the server list: its tag (appid), names, base URL and English texts (i18n, sent
 * as a JSON string). selected marks the one chosen in the list.
 */
class ApiModel {
    var appid: String? = null
    var name: String? = null
    var remark: String? = null
    var baseUrl: String? = null
    @SerializedName("i18n")
    private var i18nJson: String? = null
    @Transient
    var selected: Boolean = false

    class I18n {
        var en_GB: Text? = null
    }

    class Text {
        var name: String? = null
        var description: String? = null
    }

    /**
     * Decodes afresh on each call; a missing or malformed string gives null instead of throwing.
     */
    fun i18n(): I18n? = try {
        i18nJson?.let { Gson().fromJson(it, I18n::class.java) }
    } catch (e: Exception) {
        null
    }

    fun toJson(): JSONObject = JSONObject(Gson().toJson(this))
}
