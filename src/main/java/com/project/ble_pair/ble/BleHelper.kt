/*
 * Forwards the screens' BLE commands to one installed IBleAction and fans that manager's events
 * out to every registered callback. In initManager the helper makes itself the manager's callback,
 * then hands each event to a copy of its listener set, so every ViewModel hears the same scan,
 * connect, write and read results. Until initManager has run, every command does nothing and both
 * flags read false.
 */
package com.project.ble_pair.ble

import com.project.ble_pair.ble.action.IBleAction
import com.project.ble_pair.ble.callback.IBleCallback
import java.util.Collections
import java.util.WeakHashMap

/**
 * The one entry to BLE for the screens. The manager is the IBleAction the screen installs; every
 * ViewModel that calls setCallback keeps receiving events (a later one does not replace an
 * earlier one), and a ViewModel that is gone drops out by itself.
 */
class BleHelper private constructor() : IBleCallback {
    private var manager: IBleAction? = null
    /**
     * The set holds its callbacks weakly, so a callback stays only while something else references
     * it and a caller must keep its own reference. All access locks on the set itself.
     */
    private val callbacks: MutableSet<IBleCallback> = Collections.newSetFromMap(WeakHashMap())

    /**
     * The JVM name keeps this getter from clashing with the isBleEnable() function below, which
     * Java callers use; the same holds for locationEnable.
     */
    @get:JvmName("bleEnable")
    val isBleEnable: Boolean get() = manager?.isBleEnable ?: false

    @get:JvmName("locationEnable")
    val isLocationEnable: Boolean get() = manager?.isLocationEnable ?: false

    fun isBleEnable(): Boolean = isBleEnable

    fun isLocationEnable(): Boolean = isLocationEnable

    fun initManager(action: IBleAction) {
        // A screen that installs a new manager starts over: the old one stops scanning and lets go.
        manager?.takeIf { it !== action }?.run { stopScan(); disconnect() }
        manager = action
        // The helper becomes the manager's only listener, not the screen's callback, and that is
        // what lets events reach every callback in the set.
        action.setCallback(this)
    }

    fun setCallback(callback: IBleCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    fun startScan() { manager?.startScan() }
    fun stopScan() { manager?.stopScan() }
    fun connect(mac: String) { manager?.connect(mac) }
    fun disconnect() { manager?.disconnect() }
    fun write(json: String) { manager?.write(json) }
    fun read() { manager?.read() }

    /**
     * Copies the set under the lock and calls each callback outside it. A callback that registers
     * another during an event therefore neither deadlocks nor changes the set while it is being
     * walked.
     */
    private fun each(event: (IBleCallback) -> Unit) = synchronized(callbacks) { callbacks.toList() }.forEach(event)

    override fun onScan(`object`: Any) = each { it.onScan(`object`) }
    override fun onScanStatus(status: Int) = each { it.onScanStatus(status) }
    override fun onConnect(code: Int, `object`: Any) = each { it.onConnect(code, `object`) }
    override fun onConnectStatus(mac: String, status: Int) = each { it.onConnectStatus(mac, status) }
    override fun onRead(code: Int, data: String?) = each { it.onRead(code, data) }
    override fun onWrite(code: Int) = each { it.onWrite(code) }

    companion object {
        /**
         * The getter is renamed for the same reason: its default name getInstance() would clash
         * with the static function below.
         */
        @get:JvmName("instance")
        val instance: BleHelper by lazy { BleHelper() }

        @JvmStatic
        fun getInstance(): BleHelper = instance
    }
}
