/*
 * Puts MainActivity on top of the shadow task list. For each network type, change sets the active
 * network, clears earlier toasts, sends the connectivity broadcast and runs the main looper, then
 * returns the text of the toast's txt_toast view, or null if no toast was shown. Mobile data and
 * no network must each show their string; Wi-Fi must show none.
 */
package com.project.obexclientbase.main

import android.app.ActivityManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.widget.TextView
import com.project.commonlibrary.R as CommonR
import com.project.obexclientbase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Network changes while the main screen is up: mobile data and no network get a toast, Wi-Fi none. */
@RunWith(RobolectricTestRunner::class)
class NetworkToastTest : MainTestBase() {

    @Test
    fun mobileDataAndNoNetworkAreToldWiFiIsNot() {
        signIn(serial = null)
        val a = main()
        // the system's task list: this app's main screen on top
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = a.componentName }))
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        fun change(type: Int?): String? {
            // A null type leaves no active network, which is the no-network case.
            cm.setActiveNetworkInfo(type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) })
            // Reset before the broadcast, so a toast from the previous change cannot be read as
            // this one's.
            ShadowToast.reset()
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Runs the receiver and the toast it posts before the toast is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(CommonR.id.txt_toast)?.text?.toString()
        }
        assertEquals(str(R.string.net_tip_data), change(ConnectivityManager.TYPE_MOBILE))
        assertEquals(str(R.string.net_tip_no_WiFi), change(null))
        assertNull(change(ConnectivityManager.TYPE_WIFI))
    }
}
