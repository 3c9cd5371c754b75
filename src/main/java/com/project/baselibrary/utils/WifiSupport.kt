/*
 * Each call gets WifiManager from the application context through an as? cast, so a null context
 * or a missing service gives the empty or false answer.
 */
package com.project.baselibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

object WifiSupport {

    private fun wifi(context: Context?) = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /** The last scan's networks (empty without Wi-Fi or location permission). */
    @SuppressLint("MissingPermission")
    fun getWifiScanResult(context: Context?): List<ScanResult> = try {
        // A null scan list becomes empty, and a caught SecurityException also gives empty.
        wifi(context)?.scanResults.orEmpty()
    } catch (e: SecurityException) {
        emptyList()
    }

    /** One entry per network name, the strongest; hidden (nameless) networks left out. */
    fun noSameName(list: List<ScanResult>): List<ScanResult> =
        list.filter { !it.SSID.isNullOrEmpty() }.groupBy { it.SSID }.values.map { same -> same.maxByOrNull { it.level }!! }

    /** Signal strength in dBm as 0 (weakest) … 4 bars. */
    fun getLevel(rssi: Int): Int = when {
        // Bands are 11 dB wide: -70 misses -55 and -66 but meets -77, giving 2, and exactly -88
        // still gives 1.
        rssi >= -55 -> 4
        rssi >= -66 -> 3
        rssi >= -77 -> 2
        rssi >= -88 -> 1
        else -> 0
    }

    fun isOpenWifi(context: Context?): Boolean = wifi(context)?.isWifiEnabled == true
}
