/*
 * Asks XXPermissions for audio recording and external storage write in one request, then reduces
 * the result to the caller's granted or denied callback.
 */
package com.project.commonlibrary.permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object XXPermissionManager {

    // 权限申请管理器
    fun requestPermissions(context: Context, granted: () -> Unit, denied: () -> Unit) {
        // 申请录音以及存储写入权限
        XXPermissions.with(context)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // onGranted can report a partial grant; granted runs only when allGranted is
                    // true, and otherwise denied runs instead.
                    if (!allGranted) {
                        denied()
                        return
                    }
                    granted()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Both branches call denied; a permanent denial also opens the app's system
                    // permission settings, since the dialog can no longer be shown.
                    if (doNotAskAgain) {
                        denied()
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        denied()
                    }
                }
            })
    }
}
