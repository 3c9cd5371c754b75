/*
 * Reacts to a network-change broadcast by showing a top toast for the result of the application's
 * network check, but only while the app is in the foreground.
 */
package com.project.obexclientbase.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.Log
import com.project.obexclientbase.ObexApplication
import com.project.obexclientbase.R

class NetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // In the background the broadcast is dropped with just a log, so no toast appears.
        if (!ObexApplication.oBexApp.isRunningForeground()) {
            Log.e("已处在后台，不提示有网络变化了")
            return
        }
        // Only 1 and -1 show a toast, with the net_tip_data and net_tip_no_WiFi strings; 0, 2 and
        // 100 only log, and any other value does nothing.
        when (ObexApplication.oBexApp.isNetWorkAvailable(context.applicationContext)) {
            0 -> {
                Log.e("msg", "wifi....")
            }
            1 -> {
                CustomToast.showTopMsg(context, context.getString(R.string.net_tip_data))
            }
            2 -> Log.e("msg", "有未知网络连接")
            -1 -> {
                CustomToast.showTopMsg(context, context.getString(R.string.net_tip_no_WiFi))
            }
            100 -> Log.e("应用处在后台了。。。")
        }
    }
}
