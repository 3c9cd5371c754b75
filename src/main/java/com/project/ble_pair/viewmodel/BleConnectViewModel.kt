/*
 * Drives BLE scanning and connecting for the UI by registering itself as the BleHelper callback,
 * passing scan and connect requests to BleHelper, and turning callbacks into LiveData updates.
 * Scan results are deduplicated by address before posting, and connect results use the MAC saved
 * by connect. Values go out through postValue, so callbacks may run on any thread, though several
 * posts before the main thread runs leave observers only the last.
 */
package com.project.ble_pair.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.callback.IBleCallback
import com.project.ble_pair.ble.model.DetailItem
import com.project.ble_pair.ble.model.DiscovedResult
import com.project.ble_pair.util.BleLog
import java.util.ArrayList

class BleConnectViewModel : ViewModel(), IBleCallback {
    var scanLiveData: MutableLiveData<DiscovedResult> = MutableLiveData()
    /**
     * Carries mixed types: a DetailItem on success, 2 on failure, or a raw status from
     * onConnectStatus, so observers must check the type.
     */
    var connectStatusLiveData: MutableLiveData<Any> = MutableLiveData()
    var scanStatusLiveData: MutableLiveData<Any> = MutableLiveData()

    var detailItems: MutableLiveData<List<DetailItem>> = MutableLiveData()
    /**
     * Holds the addresses already posted and is never cleared here, so a device is reported once
     * per view model, even across scans.
     */
    private val hashMap: ArrayMap<String, Int> by lazy { ArrayMap<String, Int>() }
    private var haveScaned = false
    private var mac: String = ""

    init {
        BleHelper.instance.setCallback(this)
    }

    //开始搜索
    fun startScan() {
        BleHelper.instance.startScan()
    }

    fun stopScan() {
        BleHelper.instance.stopScan()
    }

    fun connect(mac: String) {
        // Saved so that onConnect can build its DetailItem from it.
        this.mac = mac
        BleHelper.instance.connect(mac)
    }


    override fun onScan(obj: Any) {
        val result = obj as DiscovedResult
        haveScaned = true
        BleLog.d("---SearchResult---公司设备----- " + result.name + " " + result.address)
        //过滤掉重复数据
        val integer = hashMap[result.address]
        if (integer == null || integer != 1) {
            hashMap[result.address] = 1
            scanLiveData.postValue(result)
        }
    }

    override fun onScanStatus(status: Int) {
        // Only status 3, which is logged as a failed search, is handled, and false is posted only
        // if no result has arrived yet.
        if (status == 3) {
            BleLog.d("-----------搜索失败-----------")
            if (!haveScaned) {
                scanStatusLiveData.postValue(false)
            }
        }
    }

    override fun onConnect(code: Int, obj: Any) {
        if (code == 0) {
            BleLog.d("============蓝牙连接成功=========")
            val lists = ArrayList<DetailItem>()
            lists.add(DetailItem(1, mac, null, null))
            connectStatusLiveData.postValue(lists[0])
        } else {
            BleLog.d("============蓝牙连接失败=========： $code")
            connectStatusLiveData.postValue(2)
        }
    }

    override fun onConnectStatus(mac: String, status: Int) {
        connectStatusLiveData.postValue(status)
    }

    override fun onRead(code: Int, data: String?) {
    }


    override fun onWrite(code: Int) {
    }
}
