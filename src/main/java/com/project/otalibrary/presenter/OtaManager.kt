/*
 * Drives update prompts for the app and for a device. The app check goes through the presenter,
 * and an accepted app update sends the user to an app store, or to the browser if no store opens.
 * Prompts reuse two lazily built dialogs, one for the app and one for the device, and every call
 * resets the dialog's style and click handler. Device checks, device updates and automatic updates
 * are left to subclasses, while isForced compares a device version string against minVersion.
 */
package com.project.otalibrary.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.utils.OkApplication
import com.project.commonlibrary.utils.SPUtil
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.VersionModel
import com.project.otalibrary.R
import java.io.BufferedReader
import java.io.InputStreamReader

abstract class OtaManager(val context: Context, private val presenter: OtaPresenter) {
    /**
     * This is the lowest device version that is not forced, and it is compared one dot-separated
     * segment at a time.
     */
    private val minVersion = "1.10.0"
    /**
     * This becomes true once an app check has been sent, and checkoutAppUpdate returns at once
     * while it is true.
     */
    var checkoutApp = false
        set
    /**
     * No dialog is built until a prompt is first needed, and later handlerOTA calls reuse and
     * reconfigure the same instance.
     */
    private val appMsgDialog by lazy { ShowTipDialog(context) }
    private val deviceMsgDialog by lazy { ShowTipDialog(context) }

    // 1 检查应用版本
    suspend fun checkoutAppUpdate() {
        if (checkoutApp) return

        val appInfo = CommonData.get().getVersionName(true)
        val token = SPUtil.getToken(OkApplication.get())
        // The check is sent and the flag set only when a token exists, so with no token the next
        // call tries again.
        token?.let {
            presenter.checkAppUpdate(appInfo, it)
            checkoutApp = true
        }

    }

    // 2 应用更新
    fun handlerOTA(versionInfo: VersionModel, isForced: Boolean = false, changeStatus: (Boolean) -> Unit) {

        val downloadUrl = versionInfo.data?.url
        val content = versionInfo.data?.description as String

        val forced = versionInfo.data?.forced
        // The blocking prompt appears only when the server marks the release forced with 1 and the
        // caller also passes isForced. Forced 0, or forced 1 with isForced false, gets the
        // dismissable prompt instead.
        if (forced != null && forced == 1 && isForced) {
            appMsgDialog.setAutoDismissDialog(false)
            val title = appMsgDialog.context.getString(R.string.dialog_version_title)
            val btn = appMsgDialog.context.getString(R.string.dialog_version_update)
            appMsgDialog.setDialogStyle(title, content, false, btn)
            // The dialog does not auto-dismiss here, and this handler ignores its Boolean, so any
            // click starts the download and reports false.
            appMsgDialog.setClickEvent {
                // 一定要更新
                hanleDownload(downloadUrl)
                changeStatus.invoke(false)
            }
            appMsgDialog.showDialog()
        } else {
            appMsgDialog.setAutoDismissDialog(true)
            val title = appMsgDialog.context.getString(R.string.dialog_version_title)
            val cancel = appMsgDialog.context.getString(R.string.dialog_version_update)
            appMsgDialog.setDialogStyle(title, content, cancelText = cancel)
            appMsgDialog.setClickEvent {
                // Only a true click result downloads and reports true, and a false result does
                // nothing.
                if (it) {
                    hanleDownload(downloadUrl)
                    changeStatus.invoke(true)
                }
            }
            appMsgDialog.showDialog()
        }


    }

    fun hanleDownload(downloadUrl: String?) {
        // The store is tried first. The browser opens only if no store could be opened and a URL
        // exists, otherwise nothing happens.
        if (!openApplicationMarket()) {
            if (downloadUrl != null)
                openDefaultBrowser(downloadUrl)
        }
    }

    /**
     * 通过应用市场打开APP，打开成功返回true,否则返回false
     */
    fun openApplicationMarket(packageName: String = context.applicationContext.packageName): Boolean {
        var flag = false
        try {
            val context: Context = context.applicationContext
            if (checkAppMarketInstalled(context)) {
                // The market scheme asks an installed store for the details page of the package,
                // which defaults to this app's own package.
                val marketPackage = "market://details?id=$packageName"
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets the activity start even when the context used is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(marketPackage)
                ActivityUtils.startActivity(intent)
                flag = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return flag

    }

    /**
     * 检查应用商店安装情况
     */
    private fun checkAppMarketInstalled(context: Context): Boolean {
        var flag = false
        val installed = context.getPackageManager().getInstalledPackages(0)
        val apps = getAppList(context)
        // The labeled break leaves both loops at the first installed package that matches a listed
        // store, while an empty list or no match gives false.
        loop@ for (info in installed) {
            for (packageName in apps) {
                if (info.packageName == packageName) {
                    flag = true
                    break@loop
                }
            }
        }
        return flag
    }

    fun getAppList(context: Context, fileName: String = "app.list"): List<String> {
        // Each line of the asset file is one package name, and open throws if the asset is absent.
        val appListJson = BufferedReader(InputStreamReader(context.applicationContext.assets.open(fileName)))
        return appListJson.readLines()
    }

    fun openDefaultBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CustomToast.showMsg(context.applicationContext, StringUtils.getString(R.string.toast_down_apk_tip))
        }

    }

    // 3 设备检测
    abstract fun checkoutDeviceVersion()

    // 设备更新
    fun handlerDeviceOTA(isForced: Boolean, changeStatus: (Boolean) -> Unit) {
        // In the forced branch the dialog auto-dismisses and the handler ignores its Boolean, so
        // any click runs updateDeviceVersion and reports true.
        if (isForced) {
            deviceMsgDialog.setAutoDismissDialog(true)
            val title = deviceMsgDialog.context.getString(R.string.dialog_device_update_title)
            val content = deviceMsgDialog.context.getString(R.string.dialog_device_version_content)
            val btn = deviceMsgDialog.context.getString(R.string.dialog_version_update)
            deviceMsgDialog.setDialogStyle(title, content, false, btn)
            deviceMsgDialog.setClickEvent {
                // 只要更新设备
                updateDeviceVersion()

                changeStatus.invoke(true)
            }
            deviceMsgDialog.showDialog()
        } else {
            // 显示更新信息
            val title = deviceMsgDialog.context.getString(R.string.dialog_device_update_title)
            val content = deviceMsgDialog.context.getString(R.string.dialog_device_version_content)
            val btn = deviceMsgDialog.context.getString(R.string.dialog_version_update)
            deviceMsgDialog.setDialogStyle(title, content, cancelText = btn)
            deviceMsgDialog.setClickEvent {
                // The device update runs only on a true click result.
                if (it) {
                    updateDeviceVersion()
                    changeStatus.invoke(true)
                }

            }
            deviceMsgDialog.showDialog()
        }


    }

    fun isForced(deviceVersion: String?): Boolean {
        // Compares the versions segment by segment: "1.9.0" has 9 below 10 in the second segment, so it is forced.
        val oldVersion = deviceVersion?.split(".") ?: return true
        val newVersion = minVersion.split(".")
        for (index in 0 until maxOf(oldVersion.size, newVersion.size)) {
            val old = getDeviceVersion(oldVersion.getOrNull(index))
            val new = getDeviceVersion(newVersion.getOrNull(index))
            // The first differing segment decides the result, and a version equal to minVersion in
            // every segment returns false.
            if (old != new) return old < new
        }
        return false
    }

    // 逐段比较版本号，低于 minVersion 时返回 true
    fun hasUpdate(deviceVersion: String?): Boolean {
        LogUtils.d("wtt", "deviceVersion=$deviceVersion")
        val oldVersion = deviceVersion?.split(".")
        val newVersion = minVersion.split(".")
        for (index in oldVersion?.indices!!) {
            LogUtils.d("wtt", "index=$index element=${oldVersion[index]}")
            if (getDeviceVersion(oldVersion[index]) < getDeviceVersion(newVersion[index])) {
                return true
            } else if (getDeviceVersion(oldVersion[index]) == getDeviceVersion(newVersion[index])) {
                if (index == oldVersion.lastIndex) {
                    return false
                }
            } else {
                return false
            }
        }
        return false
    }

    /**
     * This parses one version segment. Null or non-numeric text such as "3rc" gives 0, so it sorts
     * lowest.
     */
    private fun getDeviceVersion(oldVersion: String?): Long {
        oldVersion ?: return 0

        return try {
            oldVersion.replace(".", "").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    }

    /**
     * Both device prompt handlers call this when the user accepts the update.
     */
    abstract fun updateDeviceVersion()

    abstract fun autoUpdateVersion()

}
