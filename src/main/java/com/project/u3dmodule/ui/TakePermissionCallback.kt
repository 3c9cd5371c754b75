/*
 * Handles the outcome of a permission request. When permission is granted, it builds a temporary
 * P2A file path and opens U3DTakeActivity for a result, passing that path as an extra. When
 * permission is denied, it only shows an error toast.
 */
package com.project.u3dmodule.ui

import com.blankj.utilcode.util.PermissionUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.R
import com.project.u3dmodule.manager.ManagerParseFile

/**
 * 权限回调接口
 *
 */
class TakePermissionCallback(val activity: U3DCustomActivity) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        //设置参数，跳转拍照界面
        val filePath = ManagerParseFile.getTempP2AFilePath(activity.applicationContext)
        // The returned result carries request code 1000, which tells it apart from other results
        // this activity receives.
        StartActivityEngine.internalStartActivityForResult(
            activity,
            U3DTakeActivity::class.java,
            1000,
            arrayOf("filePath" to filePath)
        )

    }

    override fun onDenied() {
        activity.mToast(activity, activity.getString(R.string.get_permission_error))
    }
}
