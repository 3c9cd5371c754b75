/*
 * Requests the audio, camera and image-access runtime permissions for the skill screens. It picks
 * the permission set by Android version and forwards PermissionManager's result to the caller's
 * lambdas.
 */
package com.project.skill.viewmodel

import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModel
import com.project.commonlibrary.permission.PermissionManager

class SkillViewModel : ViewModel() {
    fun take(activity: Activity, granted: () -> Unit, denied: () -> Unit) {
        // From API 33 (TIRAMISU) onward, image reads use READ_MEDIA_IMAGES. Older versions request
        // the external storage read and write permissions instead, so each branch asks for three
        // or four permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted()
                }

                override fun onDenied() {
                    denied()
                }
            }, "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
        } else {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted()
                }

                override fun onDenied() {
                    denied()
                }
            }, "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        }
    }
}
