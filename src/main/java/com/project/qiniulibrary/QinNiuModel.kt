/*
 * Holds the upload grant; data, token and host start as null and stay null when absent.
 */
package com.project.qiniulibrary

import com.project.dslnetlibrary.HttpBaseModel

/**
 * The backend's upload grant: {"code":"200","data":{"token":"<Qiniu upload token>","host":"<where uploaded files are served>"}}.
 */
class QinNiuModel : HttpBaseModel() {
    var data: DataBean? = null

    class DataBean {
        var token: String? = null
        var host: String? = null
    }
}
