/*
 * Asks the server whether a newer app build exists and hands the answer to the attached view.
 * checkAppUpdate sends the caller's version plus fixed product and module fields as query
 * parameters, with the token as a header.
 */
package com.project.otalibrary.presenter

import android.util.ArrayMap
import com.project.baselibrary.base.BasePresenter
import com.project.baselibrary.base.IBaseView
import com.project.baselibrary.net.NetManageProvide
import com.project.commonlibrary.api.ApiManager
import com.project.globalinfolibrary.VersionModel
import com.project.otalibrary.service.OTAService

class OtaPresenter(override val view: IOTAView) : BasePresenter<OtaPresenter.IOTAView> {

    private var api: OTAService.OTAServiceApi? = null
    private var netM: NetManageProvide? = null

    override fun onAttach() {
        api = OTAService.getOTAServiceApi()
        netM = NetManageProvide.getInstance()
    }

    override fun onDetach() {
        api = null
        netM = null
    }

    /**
     * Must be called from a coroutine. The view gets exactly one otaResult call: the model when
     * isSuccess is true, otherwise null. An exception thrown by the request is not caught here, so
     * it reaches the caller and the view gets no call.
     */
    suspend fun checkAppUpdate(version: String, token: String) {
        var model: VersionModel? = null
        var mapParams: MutableMap<String, String> = ArrayMap()
        mapParams["version"] = version
        mapParams["productType"] = "1"
        mapParams["softModule"] = "AIBOX_APP"
        mapParams["fullUpgrade"] = "all"


        model = OTAService.getOTAServiceApi().otaUpdate(
                url = ApiManager.otaUpdate(),
                mapParams = mapParams,
                token = token
        )


        model?.let {
            if (it.isSuccess) {
                view.otaResult(it)
            } else {

                view.otaResult(null)
            }
        } ?: view.otaResult(null)

    }


    interface IOTAView : IBaseView {
        fun otaResult(t: VersionModel?)
    }


}
