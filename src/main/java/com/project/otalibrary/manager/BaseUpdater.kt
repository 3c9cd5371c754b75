/*
 * Shared helpers for updaters: the fixed download path for the APK, opening this app's page in an
 * app market listed in the app.list asset, and opening a URL in a browser with a toast if that
 * fails.
 */
package com.project.otalibrary.manager

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.utils.FileUtils
import com.project.otalibrary.R

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

abstract class BaseUpdater {
    companion object {
        /**
         * The download target is obexx1.apk appended directly to the root path string.
         */
        fun getAppApkPath(context: Context): String {
            val path = FileUtils.getRootPath2(context)
            return path + "obexx1.apk"
        }
    }

    /**
     * Opens the market page only when an installed package matches a name in app.list; it returns
     * false on every path, and any exception, including a missing asset, is printed and swallowed.
     */
    fun openApplicationMarket(context: Context): Boolean {
        try {
            if (checkAppMarketInstalled(context)) {
                val str = "market://details?id=" + context.applicationContext.packageName
                val localIntent = Intent(Intent.ACTION_VIEW)
                localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                localIntent.data = Uri.parse(str)
                ActivityUtils.startActivity(localIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun checkAppMarketInstalled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val pinfo = context.packageManager.getInstalledPackages(0)
        // The asset is reread for each installed package; the first package name equal to any
        // listed line returns true.
        pinfo.forEach {
            getAppList(context).forEach { s ->
                if (it.packageName == s) {
                    return true
                }
            }
        }
        return false
    }

    @Throws(IOException::class)
    fun getAppList(context: Context, fileName: String = "app.list"): List<String> {
        val inputStream = context.applicationContext.assets.open(fileName)
        val inputStreamReader = InputStreamReader(inputStream)
        val reader = BufferedReader(inputStreamReader)
        // Each line of the asset becomes one entry with no trimming, so trailing spaces would stop
        // a match.
        return reader.readLines()
    }


    fun openDefaultBrowser(context: Context, url: String) {
        try {
            val t = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, t)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Shown when starting the view intent throws.
            CustomToast.showMsg(context.applicationContext, StringUtils.getString(R.string.toast_down_apk_tip))
        }


    }
}
