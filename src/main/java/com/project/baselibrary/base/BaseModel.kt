package com.project.baselibrary.base

import com.project.commonlibrary.utils.RequestErrorHandler

open class BaseModel<T> {

    open var data: T? = null
    var message: String? = null

    /**
     * Every read of a non-empty code calls handleTip, including reads from isSuccess(); a
     * non-numeric code throws NumberFormatException.
     */
    var code: String = ""
        get() {
            if (field.isNotEmpty()) {
                RequestErrorHandler.handleTip(field.toInt())
            }
            return field
        }
    /**
     * Success only for the exact string "200".
     */
    fun isSuccess(): Boolean {
        return code == "200"
    }


}
