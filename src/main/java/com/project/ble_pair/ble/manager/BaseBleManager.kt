/*
 * Holds the MAC prefix, the auto-connect switch and the service and characteristic UUIDs that
 * managers share. Each getter parses its UUID again on every call.
 */
package com.project.ble_pair.ble.manager

import java.util.UUID

/**
 * The robot's pairing service: the app writes the Wi-Fi JSON to one characteristic and reads (or is
 * notified of) the result code on the other. Only robots whose MAC starts with FILTER are kept.
 */
open class BaseBleManager {
    protected val FILTER: String = "C0:DE:7A"
    protected val AUTO_CONNECT: Boolean = true

    fun getUUID_SERVER(): UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
    fun getUUID_CHAR_WRITE(): UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
    fun getUUID_CHAR_READ(): UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")
}
