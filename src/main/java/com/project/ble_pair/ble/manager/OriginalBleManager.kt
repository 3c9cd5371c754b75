/*
 * Drives one Bluetooth client through a whole pairing: scan, connect to a matching robot,
 * subscribe for its answer, send the packed JSON and report each outcome to a single callback. The
 * last MAC passed to connect is remembered and used by write, read and disconnect, so connect must
 * come first. Results arrive on the client's callbacks; write and read only start requests.
 */
package com.project.ble_pair.ble.manager

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.project.ble_pair.ble.action.IBleAction
import com.project.ble_pair.ble.callback.IBleCallback
import com.project.ble_pair.ble.model.DiscovedResult
import com.project.ble_pair.util.BLEDataUtil
import com.project.ble_pair.util.BleLog
import java.util.UUID

/**
 * The manager the screens install. Unlike ThirdBleManager it speaks the screens' codes (see
 * IBleCallback): found robots are reported before auto-connecting, a connection subscribes to the
 * read characteristic, and the robot's answer (a result code as text) comes back through onRead.
 */
class OriginalBleManager(context: Context) : BaseBleManager(), IBleAction {
    /**
     * Only the application context is kept, so the manager does not hold on to a screen.
     */
    private val appContext = context.applicationContext
    private val client = BluetoothClient(appContext)
    private var bleCallback: IBleCallback? = null
    /**
     * Set by connect and never cleared, so disconnect after a lost link still names the last
     * robot.
     */
    private var mac: String? = null

    override fun setCallback(iBleCallback: IBleCallback) {
        bleCallback = iBleCallback
    }

    override val isBleEnable: Boolean
        get() = client.isBluetoothOpened

    override val isLocationEnable: Boolean
        get() = LocationManagerCompat.isLocationEnabled(
            appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        )

    private val searchResponse = object : SearchResponse {
        override fun onSearchStarted() = BleLog.d(message = "search started")

        override fun onDeviceFounded(device: SearchResult?) {
            // The prefix check ignores case.
            if (device == null || !device.address.startsWith(FILTER, true)) return
            bleCallback?.onScan(DiscovedResult(device.name ?: "", device.address, "", ""))
            // connect stops the scan, so with auto-connect on, the first matching robot ends the
            // search.
            if (AUTO_CONNECT) connect(device.address)
        }

        override fun onSearchStopped() {
            bleCallback?.onScanStatus(3)
        }

        override fun onSearchCanceled() {
            bleCallback?.onScanStatus(3)
        }
    }

    /**
     * Runs three 3-second LE scans, a 5-second classic scan and a final 2-second LE scan in turn.
     */
    override fun startScan() {
        val request = SearchRequest.Builder()
            .searchBluetoothLeDevice(3000, 3).searchBluetoothClassicDevice(5000)
            .searchBluetoothLeDevice(2000).build()
        client.search(request, searchResponse)
    }

    override fun stopScan() {
        client.stopSearch()
    }

    private val statusListener = object : BleConnectStatusListener() {
        // Only a lost link is reported (1): onConnect already tells of the connection.
        override fun onConnectStatusChanged(mac: String, status: Int) {
            if (status != Constants.STATUS_DISCONNECTED) return
            // Unregistering here stops the next connect, which registers the listener again, from
            // reporting each loss twice.
            client.unregisterConnectStatusListener(mac, this)
            bleCallback?.onConnectStatus(mac, 1)
        }
    }

    private val notifyResponse = object : BleNotifyResponse {
        // Each notification is decoded as UTF-8 and treated as one whole answer.
        override fun onNotify(service: UUID, character: UUID, value: ByteArray) = answer(String(value))

        override fun onResponse(code: Int) = BleLog.d(message = "subscribed: $code")
    }

    /** The robot's answer is its result code; what cannot be read counts as a failed pairing. */
    private fun answer(text: String?) {
        // For example, "10\n" trims to 10 and reports a pairing. "ok" or null reports 5, and the
        // raw text is passed along either way.
        bleCallback?.onRead(text?.trim()?.toIntOrNull() ?: 5, text)
    }

    override fun connect(mac: String) {
        // Scanning stops before the attempt. The MAC is stored first, so write and read target
        // this robot even while the link is still forming.
        stopScan()
        this.mac = mac
        // Allows three connect retries with a 30 s timeout and three service-discovery retries
        // with a 20 s timeout before the callback gets a failure.
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(30000)
            .setServiceDiscoverRetry(3)
            .setServiceDiscoverTimeout(20000)
            .build()
        // Registered before connecting, so a drop during the attempt is heard too.
        client.registerConnectStatusListener(mac, statusListener)
        client.connect(mac, options) { code, profile ->
            // Only a robot that offers the pairing service counts as connected.
            val ok = code == Constants.REQUEST_SUCCESS &&
                profile?.containsCharacter(getUUID_SERVER(), getUUID_CHAR_READ()) == true
            // The read characteristic is already watched when a screen reacts to code 0 by
            // writing.
            if (ok) client.notify(mac, getUUID_SERVER(), getUUID_CHAR_READ(), notifyResponse)
            // Code 0 carries the profile. A failure carries code 2 with the profile, or with the
            // MAC string when there is none.
            bleCallback?.onConnect(if (ok) 0 else 2, profile ?: mac)
        }
    }

    override fun disconnect() {
        mac?.let { client.disconnect(it) }
    }

    override fun write(json: String) {
        // With no robot connected yet, the write fails at once with code 7.
        val mac = mac ?: return bleCallback?.onWrite(7) ?: Unit
        val packets = BLEDataUtil.encode(json).toList()
        var left = packets.size
        var failed = false
        // All packets are queued together, and left and failed belong to this call. Each write
        // therefore reports exactly once: 6 after every packet succeeds, or 7 at the first
        // failure. With three packets where the second fails, 7 is sent and 6 never follows.
        for (packet in packets) {
            client.write(mac, getUUID_SERVER(), getUUID_CHAR_WRITE(), packet) { code ->
                if (code != Constants.REQUEST_SUCCESS) {
                    if (!failed) bleCallback?.onWrite(7)
                    failed = true
                } else if (--left == 0 && !failed) {
                    bleCallback?.onWrite(6)
                }
            }
        }
    }

    override fun read() {
        // No event is sent when there is no stored MAC, or when the read fails or returns nothing.
        // A result only arrives through answer.
        val mac = mac ?: return
        client.read(mac, getUUID_SERVER(), getUUID_CHAR_READ()) { code, data ->
            if (code == Constants.REQUEST_SUCCESS && data != null && data.isNotEmpty()) answer(String(data))
        }
    }
}
