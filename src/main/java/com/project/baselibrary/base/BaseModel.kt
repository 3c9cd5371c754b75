package com.project.baselibrary.base

import com.project.commonlibrary.utils.RequestErrorHandler

open class BaseModel<T> {

    open var data: T? = null
    var message: String? = null

    /**
     * Every read of a numeric code calls handleTip, including reads from isSuccess().
     */
    var code: String = ""
        get() {
            field.toIntOrNull()?.let { RequestErrorHandler.handleTip(it) }
            return field
        }
    /**
     * Success only for the exact string "200"; callers read it as a call and as a property.
     */
    fun isSuccess(): Boolean {
        return code == "200"
    }
    val isSuccess: Boolean @JvmName("success") get() = isSuccess()


}
