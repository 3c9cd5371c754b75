/*
 * Wraps XXPermissions and reduces its per-permission answers to this simpler two-method callback.
 */
package com.project.commonlibrary.permission

import android.app.Activity
import com.hjq.permissions.XXPermissions

/**
 * Asks for runtime permissions: onGranted when every one is granted, onDenied otherwise.
 */
object PermissionManager {

    interface OnPermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    @JvmStatic
    fun permission(activity: Activity?, callback: OnPermissionCallback, vararg permissions: String) {
        // With no activity, nothing is requested and onDenied is called at once.
        if (activity == null) {
            callback.onDenied()
            return
        }
        XXPermissions.with(activity).permission(*permissions).request(object : com.hjq.permissions.OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant, e.g. camera allowed but microphone refused, counts as denied.
                if (allGranted) callback.onGranted() else callback.onDenied()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                callback.onDenied()
            }
        })
    }
}
