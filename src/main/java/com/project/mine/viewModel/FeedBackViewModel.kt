/*
 * Supports the feedback screen by uploading the chosen photos and requesting camera and image
 * permissions that suit the Android version. upload builds one storage key per photo from a
 * "feedback" folder, the user id and the file name. It then fetches an upload token and host,
 * uploads every file in one batch, and reports through a single callback with the comma-joined
 * URLs of the files that succeeded. capture and selectPicture choose the permission set by SDK
 * level and forward PermissionManager's answer to the granted or denied lambda.
 */
package com.project.mine.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.ViewModel

import com.example.aoplibrary.annotation.RequestPermission
import com.example.photopickerlib.models.album.entity.Photo
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.permission.PermissionManager
import com.project.commonlibrary.utils.SPUtil
import com.project.qiniulibrary.UpLoadFileManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Delegating CoroutineScope to MainScope gives the ViewModel its own main-dispatcher scope,
 * separate from viewModelScope.
 */
class FeedBackViewModel : ViewModel(), CoroutineScope by MainScope() {
    private var permissionDialog: WeakReference<ShowTipDialog>? = null
    /**
     * The callback flag is true on failure, with a null buffer, and false on success, with the
     * joined URLs.
     */
    suspend fun upload(
        listLocal: MutableList<Photo>,
        context: Context,
        error: (Boolean, StringBuffer?) -> Unit
    ) {
        // Both lists are filled in the same loop, so index i in each refers to the same photo,
        // which upLoadMultiFile relies on to pair keys with paths.
        val listKey = mutableListOf<String>()
        val listPath = mutableListOf<String>()
        UpLoadFileManager.INSTANCES.let { upManager ->
            listLocal.forEach {
                val path = it.path
                val fileName = upManager.getFileNameByPath(path)
                // The key is built by getKey from the folder, the user id stored in SPUtil and the
                // file name prefixed with "f".
                val key = upManager.getKey(
                    "feedback",
                    SPUtil.getUserId(context),
                    "f${fileName}"
                )
                listKey.add(key)
                listPath.add(path)
            }
            val qiniuModel = upManager.getQIUNIUToken()
            // Both the token and the host are needed, one to upload and the other to build URLs,
            // so if either is missing the method fails before any file is sent.
            if (TextUtils.isEmpty(qiniuModel.data?.token) || TextUtils.isEmpty(qiniuModel.data?.host)) {
                error(true, null)
                return
            }
            val str = StringBuffer()
            // Each result pairs a key with a success flag. Failed photos add nothing to the
            // string.
            upManager.upLoadMultiFile(listKey, listPath, qiniuModel.data?.token) { listResult ->
                listResult.forEach {
                    if (it.second) {
                        str.append("${upManager.getUrl(it.first, qiniuModel.data?.host)},")
                    }
                }
                if (str.isNotEmpty()) {
                    // This drops the trailing comma; for example, two successes give "u1,u2," and
                    // become "u1,u2".
                    str.delete(str.length - 1, str.length)
                    error(false, str)
                    return@upLoadMultiFile
                }
                // Reached only when no file succeeded, so a partial upload still counts as
                // success.
                error(true, null)
            }
        }
    }

    /**
     * 申请拍照及读写图片所需的权限
     */
    fun capture(activity: Activity, granted: () -> Unit, denied: () -> Unit) {
        // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES replaces the broad storage permissions, so
        // each branch asks for the camera plus the image-access permissions valid on that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,)
        }
    }

    /**
     * 需要用的权限,如果申请被允许会执行对应的方法，参数为权限
     */
    @RequestPermission(Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES)
    private fun capture2(granted: () -> Unit) {
        granted.invoke()
    }

    /**
     * 需要用的权限,如果申请被允许会执行对应的方法，参数为权限
     */
    @RequestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
    private fun capture3(granted: () -> Unit) {
        granted.invoke()
    }

    /**
     * Uses the same version split as capture but without the camera, since choosing existing
     * images needs only read access.
     */
    fun selectPicture(activity: Activity, granted: () -> Unit, denied: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            }, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionManager.permission(activity, object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,)
        }
    }
}
