/*
 * Chooses a picker implementation and checks media and camera permissions by one rule: the device
 * API level and the app's targetSdkVersion must both be at least TIRAMISU (33); otherwise the
 * older path is used.
 */
package com.example.photopickerlib

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

object PhotoPicker {

	fun createPhotoPicker(context: Context, fragment : Fragment) : IPhotoPicker {
		// 判断是否有系统图片图片选择器
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
		) {
			return NativePhotoPicker(fragment)
		} else {
			return ThirdPhotoPicker()
		}
	}


	/**
	 * 摄像头和读图都放一起了。
	 */
	fun requestReadImagesPermission(context: Context): Boolean {
		var hasPermission: Boolean

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
			// Both permissions must be granted at once, so a missing camera permission returns
			// false even when reading images is allowed.
			hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
		} else {
			hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.CAMERA)
		}

		if (hasPermission) {
			LogUtils.d("已获得必要权限，可以去加载系统相册图片了")
			return true

		} else {
			// Nothing is requested here; the caller must ask for the permissions and call again.
			LogUtils.d("去申请必要权限")
		}

		return false
	}

}
