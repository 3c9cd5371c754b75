/*
 * Implements device lookup and unbinding against the remote device API. onAttach takes the shared
 * service and onDetach drops it, so findBindRobot returns null while detached.
 */
package com.project.device_module.presenter

import android.content.Context
import android.util.ArrayMap
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager
import com.project.device_module.service.DeviceApiService
import com.project.globalinfolibrary.RobotDeviceModel

class DevicePresenter(context: Context) : BaseDevicePresenter(context) {

    /**
     * Non-null only between onAttach and onDetach.
     */
    private var serverApi: DeviceApiService.UserService? = null

    override fun onAttach() {
        if (serverApi == null) {
            serverApi = DeviceApiService.userApiServiceApi
        }
    }

    override fun onDetach() {
        serverApi = null
    }

    override suspend fun findBindRobot(): RobotDeviceModel? {
        // only a response that carries data counts as a bound robot
        return serverApi?.findBindRobot(ApiManager.findBoundRobot())?.run {
            // Returns the response object itself, which is the model type, or null when its data
            // field is null.
            return@run data?.let {
                this
            }
        }
    }

    override suspend fun unBindRobot(sn: String?, context: Context?): Boolean {
        val params = ArrayMap<String, String?>()
        // serialNumber is the only request field, and a null serial number is sent as a null
        // value.
        params["serialNumber"] = sn
        return serverApi?.unBindRobot(ApiManager.unbindRobot(), params).run {
            if (this?.isSuccess!!) {
                // After a successful unbind, also unbinds the id stored under ddsDeviceId from
                // DCAManager and clears the saved serial number before the success toast.
                DCAManager.getInstance()
                    .unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
                SPUtil.saveSeriNum(null, context)
                handleError(1)
                return@run true
            } else {
                // Code 10007 gives the network-error toast; any other failure, including a null
                // code, gives the unbind-failed toast.
                if (this?.code?.toInt() == 10007) handleError(2) else handleError(3)
                return@run false
            }
        }
    }
}
