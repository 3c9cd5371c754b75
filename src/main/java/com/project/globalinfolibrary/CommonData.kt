/*
 * Keeps the logged-in user's data in memory and saves user and device details to shared storage
 * through SPUtil, using the application context from OkApplication. The user model lives in the
 * companion, so every CommonData object reads and writes the same value. Setting a non-null user
 * through the property also saves it as JSON. Clearing the user also removes the stored token
 * values and the device fields. getVersionName reads the installed package info and returns a
 * fixed string if that lookup fails.
 */
package com.project.globalinfolibrary

import android.content.Context
import android.content.pm.PackageInfo
import com.google.gson.GsonBuilder
import com.project.commonlibrary.utils.OkApplication
import com.project.commonlibrary.utils.SPUtil

class CommonData {

    companion object {
        private const val USER_KEY = "user_key"//存储用户信息的key名称
        private var userInfoModel: UserInfoModel? = null//用户信息
        private var instance = CommonData()
        var BACK_CODE = 0 // 返回的code
            /**
             * Renames the generated JVM setter so it does not clash with the explicit
             * setBACK_CODE(Int) declared below.
             */
            @JvmName("putBackCode") set
        fun setBACK_CODE(code: Int) { BACK_CODE = code }
        fun get(): CommonData {
            return instance
        }
    }

    /**
     * 获取全局提供上下文
     */
    fun applictionContext(): Context {
        return OkApplication.get()
    }

    /**
     * 获取用户信息 / 设置用户信息 (a non-null model is saved too)
     */
    var userInfoModel: UserInfoModel?
        get() = Companion.userInfoModel
        set(uModel) {
            Companion.userInfoModel = uModel
            // A null value only clears the memory copy; cleanUserInfoModel removes the stored
            // copy.
            uModel?.also { saveUserInfoModel(it) }
        }

    /**
     * 保存设备信息
     */
    fun setDeviceInfo(rModel: RobotDeviceModel) {
        // Only the first list entry is used; an empty list throws before anything is saved.
        SPUtil.saveSeriNum(rModel.list[0].serialNumber,applictionContext())
        SPUtil.saveObjectData(applictionContext(), SPUtil.DEVICEUUID, rModel.list[0].uid)
        SPUtil.saveObjectData(applictionContext(), SPUtil.AUTHCODE, rModel.list[0].authCode)
    }

    /**
     * 清空设备信息
     */
    fun cleanDevicesData() {
        SPUtil.saveSeriNum(null,applictionContext())
        SPUtil.saveObjectData(applictionContext(), SPUtil.DEVICEUUID, null)
        SPUtil.saveObjectData(applictionContext(), SPUtil.AUTHCODE, null)
    }

    /**
     * 清空用户信息
     */
    fun cleanUserInfoModel() {
        // Goes through the property setter, which skips saving because the value is null.
        userInfoModel = null
        SPUtil.saveObjectData(applictionContext(), USER_KEY, null)
        SPUtil.saveObjectData(applictionContext(), "Screen", null)
        SPUtil.saveToken(null,applictionContext())
        SPUtil.saveXINGEToken(null,applictionContext())
        cleanDevicesData()
    }

    /**
     * 保存用户信息
     */
    private fun saveUserInfoModel(uModel: UserInfoModel) {
        try {
            SPUtil.saveUserInfo(GsonBuilder().create().toJson(uModel),applictionContext())
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取app的版本号
     */
    fun getVersionName(isNotV: Boolean = false): String {
        try {
            val pi: PackageInfo = applictionContext().packageManager.getPackageInfo(applictionContext().packageName, 0)
            // For example, a versionName of 1.2 gives "v1.2T".
            val versionName = "v${pi.versionName}T"
            return if (isNotV) pi.versionName else versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the package lookup throws.
        return if (isNotV) "1" else "v1.0.0.0"
    }

}
