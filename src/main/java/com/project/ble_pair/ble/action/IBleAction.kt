/*
 * These are the commands BleHelper forwards to a manager. Results come back only through the
 * IBleCallback given to setCallback, never as return values.
 */
package com.project.ble_pair.ble.action

import com.project.ble_pair.ble.callback.IBleCallback

/**
 * What a BLE manager offers BleHelper: scan, connect, write the pairing JSON and read the answer.
 */
interface IBleAction {
    val isBleEnable: Boolean
    val isLocationEnable: Boolean
    fun setCallback(iBleCallback: IBleCallback)
    fun startScan()
    fun stopScan()
    fun connect(mac: String)
    fun disconnect()
    fun write(json: String)
    fun read()
}
