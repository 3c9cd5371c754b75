/*
 * Drives over-the-air updates for the app and a device. ota builds an OtaManager whose device
 * hooks route back to this view model, then runs the app update check. Each device action becomes
 * a fixed JSON IM message with its own messageType and code 200, sent to the serial number stored
 * in preferences. setOta and handleOta act on the manager built by ota and do nothing before it
 * has been called.
 */
package com.project.obexclientbase.main.viewModel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.VersionModel
import com.project.mimclibrary.im.IMControlManager
import com.project.otalibrary.presenter.OtaManager
import com.project.otalibrary.presenter.OtaPresenter

import kotlinx.coroutines.runBlocking

class MainViewModel : ViewModel() {

    private var otaManager: OtaManager? = null

    fun ota(context: Context, otaPresenter: OtaPresenter) {
        // The overridden hooks call back into this view model with the context passed to ota,
        // captured by the anonymous object.
        otaManager = object : OtaManager(context, otaPresenter) {
            override fun checkoutDeviceVersion() {
                this@MainViewModel.checkDeviceVersion(context)
            }

            override fun updateDeviceVersion() {
                this@MainViewModel.updateDevice(context)
            }

            override fun autoUpdateVersion() {
                this@MainViewModel.autoUpdateDevice(context)
            }
        }
        // runBlocking holds the calling thread until the suspending app update check returns.
        runBlocking { otaManager?.checkoutAppUpdate() }
    }

    fun setOta(checkout: Boolean) {
        otaManager?.checkoutApp = checkout
    }

    fun handleOta(t: VersionModel) {
        otaManager?.handlerOTA(t, true) {
            Log.e("otaManager  $it")
        }
    }

    fun checkDeviceVersion(context: Context) {
        Log.e("检查设备更新指令")
        sendImCommand(
            "{\"messageType\":\"1008\",\"code\":\"200\",\"result\":\"\"}",
            context
        )
        // After the IM message, a device version check also calls DCAManager's checkSmart.
        DCAManager.getInstance().checkSmart(context)
    }

    fun autoUpdateDevice(context: Context) {
        Log.e("自动升级设备指令")
        sendImCommand(
            "{\"messageType\":\"1016\",\"code\":\"200\",\"result\":\"\"}",
            context
        )
    }

    fun updateDevice(context: Context) {
        Log.e("升级设备指令")
        sendImCommand(
            "{\"messageType\":\"1007\",\"code\":\"200\",\"result\":\"\"}",
            context
        )
    }

    fun clearDeviceData(context: Context) {
        Log.e("发送出厂设置指令")
        sendImCommand(
            "{\"messageType\":\"1100\",\"code\":\"200\",\"result\":\"\"}",
            context
        )
    }

    private fun sendImCommand(cmd: String, context: Context) {
        // With no stored serial number the command is dropped without any log.
        SPUtil.getSeriNum(context)
            ?.let { IMControlManager.getInstance().sendIMMsg(cmd, it) }
    }
}
