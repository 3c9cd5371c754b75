/*
 * Handles BLE reads and writes for the pairing screen by registering itself as the BleHelper
 * callback, sending JSON as a string through write, and posting the codes from the write, read and
 * connection-status callbacks to three LiveData. Scan and connect callbacks are ignored.
 */
package com.project.ble_pair.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.callback.IBleCallback
import org.json.JSONObject

class BlePairNetViewModel : ViewModel(), IBleCallback {
    private var pairLiveDataField: MutableLiveData<Int>? = null
    private var wirteLiveDataField: MutableLiveData<Int>? = null
    private var connectStatusLiveDataField: MutableLiveData<Int>? = null

    init {
        BleHelper.instance.setCallback(this)
    }

    /**
     * Each getter creates its LiveData on the first call, so callbacks that post through the
     * getters work even before the UI has asked for it.
     */
    fun getPairLiveData(): MutableLiveData<Int> {
        if (pairLiveDataField == null) {
            pairLiveDataField = MutableLiveData()
        }
        return pairLiveDataField as MutableLiveData<Int>
    }

    fun getWirteLiveData(): MutableLiveData<Int> {
        if (wirteLiveDataField == null) {
            wirteLiveDataField = MutableLiveData()
        }
        return wirteLiveDataField as MutableLiveData<Int>
    }

    fun getConnectStatusLiveData(): MutableLiveData<Int> {
        if (connectStatusLiveDataField == null) {
            connectStatusLiveDataField = MutableLiveData()
        }
        return connectStatusLiveDataField as MutableLiveData<Int>
    }

    fun write(json: JSONObject) {
        BleHelper.instance.write(json.toString())
    }

    fun read() {
        BleHelper.instance.read()
    }

    override fun onScan(`object`: Any) {}
    override fun onScanStatus(status: Int) {}
    override fun onConnect(code: Int, `object`: Any) {}
    override fun onConnectStatus(mac: String, status: Int) {
        getConnectStatusLiveData().postValue(status)
    }

    override fun onWrite(code: Int) {
        getWirteLiveData().postValue(code)
    }

    /**
     * Only the code is posted; the read data is not passed on.
     */
    override fun onRead(code: Int, data: String?) {
        getPairLiveData().postValue(code)
    }
}
