/*
 * Holds the result of a device version check: whether an upgrade is offered, the device's current
 * version, and the latest release's code, name and notes. The current versionCode is a String
 * while latestVersionCode is an Int, so comparing them needs a conversion.
 */
package com.project.otalibrary.model

import com.project.baselibrary.base.BaseModel

class DeviceVersionModel : BaseModel<DeviceVersionModel>() {
    // 设备是否需要更新，是否有最新版本
    var upgrade: Boolean = false
    //当前设备的版本号
    var versionCode: String? = null
    //当前设备的版本名称：string
    var versionName: String? = null
    //新版本的版本顺序：大的需要更新
    var latestVersionCode: Int = 0
    //新版本的版本名称
    var latestVersionName: String? = null
    //新版本的更新公告：更新的内容
    var latestVersionContent: String? = null

    override fun toString(): String {
        return "DeviceVersionModel(upgrade=$upgrade, versionCode=$versionCode, versionName=$versionName, latestVersionCode=$latestVersionCode, latestVersionName=$latestVersionName, latestVersionContent=$latestVersionContent)"
    }
}
