/*
 * Wraps a third-party BluetoothClient behind IBleAction and turns its search, connect, read, write
 * and status callbacks into calls on the single IBleCallback given to setCallback. A scan reports
 * results through searchResponse. For each device whose address starts with FILTER, that callback
 * either connects to it or reports it as a DiscovedResult. connect stores the mac that disconnect,
 * read, write, clearCache and the status-listener methods use, and until connect runs those
 * methods do nothing. After each connect response the status listener is registered, and it
 * removes itself when the status is 32.
 */
package com.project.ble_pair.ble.manager

import android.content.Context
import android.location.LocationManager

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.connect.response.BleReadResponse
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.project.ble_pair.ble.action.IBleAction
import com.project.ble_pair.ble.callback.IBleCallback
import com.project.ble_pair.ble.model.DiscovedResult
import com.project.ble_pair.util.BLEDataUtil
import com.project.ble_pair.util.BleLog

import java.util.UUID

class ThirdBleManager(context: Context) : BaseBleManager(), IBleAction {
    /**
     * Set only by connect, so it stays null until the first connect.
     */
    private var mac: String? = null

    // 三方库的初始化
    private var bluetoothClient: BluetoothClient? = BluetoothClient(context)

    // 三方库实现的Ble搜索回调
    private val searchResponse: SearchResponse
    /**
     * Copied from the constructor argument in init; isLocationEnable reads it.
     */
    private var context: Context? = null
    /**
     * Null until setCallback runs; every callback site checks it, so events that arrive before
     * then are dropped.
     */
    private var bleCallback: IBleCallback? = null
    override fun setCallback(iBleCallback: IBleCallback) {
        bleCallback = iBleCallback
    }

    override val isBleEnable: Boolean
        get() = bluetoothClient!!.isBluetoothOpened

    /**
     * Only the GPS provider is checked, so network-based location being on still gives false.
     */
    override val isLocationEnable: Boolean
        get() {
            val locationManager =
                context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    /**
     * The builder's tasks run in the order they are added: an LE search of 3000 ms repeated 3
     * times, then a classic search of 5000 ms, then one LE search of 2000 ms. Results arrive
     * through searchResponse.
     */
    override fun startScan() {
        // 需要发现的ble 类型和条件设置
        val request = SearchRequest.Builder()
            .searchBluetoothLeDevice(3000, 3).searchBluetoothClassicDevice(5000)
            .searchBluetoothLeDevice(2000).build()
        if (bluetoothClient != null) {
            bluetoothClient!!.search(request, searchResponse)
        }
    }

    override fun stopScan() {
        if (bluetoothClient != null) {
            bluetoothClient!!.stopSearch()
        }
    }

    override fun connect(mac: String) {
        // Stops any running search before connecting, including when connect is reached from
        // onDeviceFounded in auto-connect mode.
        stopScan()
        // Allows up to 3 connect retries with a 30 s timeout, and 3 service-discovery retries with
        // a 20 s timeout.
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(30000)
            .setServiceDiscoverRetry(3)
            .setServiceDiscoverTimeout(20000)
            .build()
        // Stored before the call so that registerConnectStatusListener, which runs in the
        // response, finds it.
        this.mac = mac
        if (bluetoothClient != null) {
            bluetoothClient!!.connect(mac, options) { code, data ->
                // A failed connection brings no profile; the mac stands in for it, so the failure
                // and its code still reach the caller.
                if (bleCallback != null) {
                    bleCallback!!.onConnect(code, data ?: mac)
                }
                // Runs on every response, failures included, so a failed attempt still leaves the
                // listener registered for this mac.
                registerConnectStatusListener()
            }
        }
    }

    override fun disconnect() {
        if (mac != null && bluetoothClient != null) {
            bluetoothClient!!.disconnect(mac)
        }
    }

    override fun write(json: String) {
        // encode yields a sequence of byte arrays, and each one gets its own write and its own
        // onWrite call. A caller therefore sees one result per packet, not one per message.
        val result = BLEDataUtil.encode(json)
        for (value in result) {
            if (mac != null && bluetoothClient != null) {
                bluetoothClient!!.write(mac, getUUID_SERVER(), getUUID_CHAR_WRITE(), value) { code ->
                    if (bleCallback != null) bleCallback!!.onWrite(
                        code
                    )
                }
            }
        }
    }

    override fun read() {
        if (mac != null && bluetoothClient != null) {
            bluetoothClient!!.read(
                mac,
                getUUID_SERVER(),
                getUUID_CHAR_READ(),
                object : BleReadResponse {
                    override fun onResponse(code: Int, data: ByteArray?) {
                        if (bleCallback != null) {
                            // Null data becomes an empty string, so a failed read still reports
                            // its code.
                            bleCallback!!.onRead(code, String(data ?: ByteArray(0)))
                        }
                    }
                })
        }
    }

    /**
     * Subscribes to notifications on the read characteristic, but received values are only logged
     * and never passed to bleCallback. Unlike the other methods, it does not check mac for null.
     */
    fun notifyServer() {
        if (bluetoothClient != null) {
            bluetoothClient!!.notify(
                mac,
                getUUID_SERVER(),
                getUUID_CHAR_READ(),
                object : BleNotifyResponse {
                    override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                        BleLog.d(message = "接收到的数据： $value")
                    }

                    override fun onResponse(code: Int) {
                        if (code == 0) {
                            BleLog.d(message = "接收数据成功： $code")
                        } else {
                            BleLog.d(message = "接收数据失败： $code")
                        }
                    }
                })
        }
    }

    /**
     * 清除当前设备的缓存
     */
    fun clearCache() {
        if (mac != null && bluetoothClient != null) {
            bluetoothClient!!.refreshCache(mac)
        }
    }

    //设置监听器
    //注册蓝牙连接状态的监听，连接、断开都会走mBleConnectStatusListener的回调方法
    fun registerConnectStatusListener() {
        if (mac != null && bluetoothClient != null) {
            bluetoothClient!!.registerConnectStatusListener(mac, mBleConnectStatusListener)
        }
    }

    //取消连接状态监听
    fun unregisterConnectStatusListener() {
        if (mac != null && bluetoothClient != null) {
            bluetoothClient!!.unregisterConnectStatusListener(mac, mBleConnectStatusListener)
        }
    }

    //设置连接状态监听
    private val mBleConnectStatusListener: BleConnectStatusListener =
        object : BleConnectStatusListener() {
            // Forwards every status change first. When the status is 32 it then unregisters
            // itself, so no further changes for this mac are delivered.
            override fun onConnectStatusChanged(mac: String, status: Int) {
                if (bleCallback != null) {
                    bleCallback!!.onConnectStatus(mac, status)
                }
                if (status == 32) {
                    unregisterConnectStatusListener()
                }
            }
        }

    /**
     * Runs after the property initializers above, so bluetoothClient and mBleConnectStatusListener
     * already exist when searchResponse is built.
     */
    init {
        this.context = context

        searchResponse = object : SearchResponse {
            override fun onSearchStarted() {
                BleLog.d(message = "-----------开始搜索-----------")
            }

            override fun onDeviceFounded(device: SearchResult?) {
                //根据MAC地址前缀，匹配符合条件的设备
                if (device != null && device.address.startsWith(FILTER, false)) {
                    // With AUTO_CONNECT on, a matching device is connected and is not reported
                    // through onScan.
                    if (AUTO_CONNECT) {     //如果开启了自动连接，则把扫到的第一个设备自动连接，然后返回。
                        connect(device.address)
                        return
                    } else {
                        // uuid and serial are left empty because only the name and address are
                        // taken from the search result.
                        val devicedResult = DiscovedResult(
                            device.name,
                            device.address, "", ""
                        )
                        if (bleCallback != null) bleCallback!!.onScan(devicedResult)
                    }
                }
            }

            // Stop and cancel both report status 3, so the caller cannot tell them apart.
            override fun onSearchStopped() {
                if (bleCallback != null) {
                    bleCallback!!.onScanStatus(3)
                }
            }

            override fun onSearchCanceled() {
                if (bleCallback != null) {
                    bleCallback!!.onScanStatus(3)
                }
            }
        }
    }
}
