/*
 * Every event carries a numeric code rather than its own type. The payloads of onScan and
 * onConnect are typed Any, so a receiver must check what it got.
 */
package com.project.ble_pair.ble.callback

/**
 * Events of a BLE manager. Codes the screens act on: onScanStatus 3 = search ended; onConnect 0 =
 * connected; onConnectStatus 1 = disconnected; onWrite 6 = written, 7 = failed; onRead 5 = the
 * device could not join the Wi-Fi, 8 = bound to another user, 10 = paired.
 */
interface IBleCallback {
    fun onScan(`object`: Any)
    fun onScanStatus(status: Int)
    fun onConnect(code: Int, `object`: Any)
    fun onConnectStatus(mac: String, status: Int)
    fun onRead(code: Int, data: String?)
    fun onWrite(code: Int)
}
