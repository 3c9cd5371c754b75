/*
 * Sends IM commands to a device through IMControlManager, waits 30 seconds and then decides the
 * outcome from a flag that only the setters can clear. Each call turns the result of setContent
 * into JSON with Gson before sending it. Both flags live on this one object, so calls that overlap
 * share them.
 */
package com.project.chatmodule.service

import com.google.gson.Gson
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object IMService {
    private var isOffline = false
    private var isUnreceived = true

    suspend fun lookDeviceStatus(sn: String, offline: ((Boolean) -> Unit)) {
        withContext(Dispatchers.IO) {
            val manager = IMControlManager.instance
            val content = manager.setContent("1019", "")
            val gson = Gson()
            val jsonStr = gson.toJson(content)
            // The device is marked offline before sending, and the callback receives false only if
            // setIsOffline(false) is called during the 30-second wait.
            isOffline = true
            manager.sendIMMsg(jsonStr, sn)
            delay(1000 * 30)
            if (isOffline) {
                offline.invoke(true)
            } else {
                offline.invoke(false)
            }
        }
    }

    fun setIsOffline(value: Boolean) {
        this.isOffline = value
    }

    suspend fun sendMessage(sn: String, content: String, unReceived: (() -> Unit)) {
        withContext(Dispatchers.IO) {
            val manager = IMControlManager.instance
            val data = manager.setContent("1020", content)
            val gson = Gson()
            val jsonStr = gson.toJson(data)
            manager.sendIMMsg(jsonStr, sn)
            isUnreceived = true
            delay(1000 * 30)
            if (isUnreceived) {
                unReceived.invoke()
            }
        }
    }

    fun setUnRecevied(value: Boolean) {
        this.isUnreceived = value
    }

}
