/*
 * Sends debug and error lines to Logcat under one shared tag.
 */
package com.project.ble_pair.util

import android.util.Log

object BleLog {
    private const val TAG = "BlePair"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
