/*
 * Holds the result of an app update check: the upgrade flag and, in Update, the details of the
 * offered release, including version, notes, size, hash, download link, the forced and push flags
 * and timestamps. Both classes are plain mutable holders, and toString prints every Update field.
 */
package com.project.otalibrary.model

import com.project.baselibrary.base.BaseModel

class AppVersionModel : BaseModel<AppVersionModel>() {
    var upgrade: Boolean = false

    var appUpdate: Update? = null

    class Update {

        var id: String? = null
        var applicationId: String? = null
        var type: String? = null
        var versionCode: Int = 0
        var versionName: String? = null
        //新版本的更新公告：更新的内容
        var versionContent: String? = null
        var appSize: Int = 0
        var hashValue: String? = null

        var url: String? = null
            get() = if (field == null) "" else field!!


        var forced: Int = 0
        public var push: Int = 0
        var createTime: Long = 0
        var updateTime: Long = 0

        override fun toString(): String {
            return "Update(id=$id, applicationId=$applicationId, type=$type, versionCode=$versionCode, versionName=$versionName, versionContent=$versionContent, appSize=$appSize, hashValue=$hashValue, url=$url, forced=$forced, push=$push, createTime=$createTime, updateTime=$updateTime)"
        }


    }
}
