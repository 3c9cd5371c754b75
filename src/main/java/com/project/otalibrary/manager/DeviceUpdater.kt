/*
 * Device counterpart of AppUpdater: it shares the same service setup, detach and callback storage,
 * but its check asks for type DEVICE under a fixed application id and keeps no result, while
 * autoUpdate and update do nothing.
 */
package com.project.otalibrary.manager

import android.content.Context
import android.util.ArrayMap

import com.project.baselibrary.net.NetManageProvide
import com.project.commonlibrary.api.ApiManager
import com.project.otalibrary.action.IUpdate
import com.project.otalibrary.action.IUpdateCallback
import com.project.otalibrary.model.DeviceVersionModel
import com.project.otalibrary.service.NewOtaService

class DeviceUpdater : BaseUpdater(), IUpdate {
    private var api: NewOtaService.NewOtaServiceApi? = null

    private var netM: NetManageProvide? = null

    private var iUpdateCallback: IUpdateCallback? = null

    private var context: Context? = null

    init {
        api = NewOtaService.serviceApi
        netM = NetManageProvide.instance
    }

    override fun detach() {
        api = null
        netM = null
    }

    override fun setUpdateCallback(iUpdateCallback: IUpdateCallback) {
        this.iUpdateCallback = iUpdateCallback
    }

    override suspend fun check(): DeviceVersionModel? {

        val map = ArrayMap<String, String>()
        map["type"] = "DEVICE"
        map["applicationId"] = "com.obex.mainservice"

        val model = api?.otaUpdate(ApiManager.deviceUpdate(), map)
        // If detach has run, api is null and this !! throws NullPointerException; otherwise the
        // model is returned without being stored.
        return model!!
    }

    override fun autoUpdate() {

    }


    override suspend fun update(context: Context) {

    }


}
