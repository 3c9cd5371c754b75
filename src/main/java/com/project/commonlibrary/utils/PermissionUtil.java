/*
 * Wraps runtime permission checks: checkPermission tests the granted state and starts the system
 * request when needed, and checkGrant inspects the results array that comes back for that request
 * code.
 */
package com.project.commonlibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * 方法描述：检测所需的运行时权限
     *
     * @param activity:context对象
     * @param perms:      需要的运行时权限名数组
     * @param code:       请求码值
     */
    public static boolean checkPermission(Activity activity, String[] perms, int code) {
        //权限结果，0表示允许
        int result = 0;
        boolean isBreak = false;
        // Checks permissions in order and stops at the first one not granted, so result holds that
        // denial; an empty array leaves result at 0 and returns true.
        for (String perm : perms) {
            if (isBreak)
                break;
            result = ContextCompat.checkSelfPermission(activity, perm);

            if (result != PackageManager.PERMISSION_GRANTED) {
                isBreak = true;
            }
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            //未授权，请求授权
            ActivityCompat.requestPermissions(activity, perms, code);
            return false;
        }
        return true;

    }

    /**
     * 方法描述：检测授权结果
     *
     * @param grantResults
     */
    public static boolean checkGrant(int[] grantResults) {
        // A null array counts as not granted, while an empty array counts as granted.
        boolean isGranted = false;
        //检测是否所有的权限都已经授权
        if (grantResults != null) {
            isGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
        }
        return isGranted;
    }
}
