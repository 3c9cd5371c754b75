/*
 * Looks up and unbinds the account's bound robot through the form-encoded device service, and
 * holds that service handle only between onAttach and onDetach. Calls made while detached return
 * null or false without sending a request. A successful unbind also unbinds the device in
 * DCAManager and clears the locally saved serial number.
 */
package com.project.device_module.presenter

import android.content.Context
import android.util.ArrayMap
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager
import com.project.device_module.service.DeviceApiServiceOld
import com.project.globalinfolibrary.RobotDeviceModel

class DevicePresenterOld(context: Context) : BaseDevicePresenter(context) {

    private var serverApi: DeviceApiServiceOld.UserService?=null

    override fun onAttach() {
        // An existing handle is kept, so repeated attaches do not build a new service; a fresh one
        // is created only after onDetach has cleared it.
        serverApi = if (serverApi == null) {
            DeviceApiServiceOld.userApiServiceApi
        } else {
            serverApi
        }
    }

    override fun onDetach() {
        serverApi = null
    }

    override suspend fun findBindRobot(): RobotDeviceModel? {
        // Without an attached service the lookup returns null instead of failing.
        val api = serverApi ?: return null
        val model = api.findBindRobot(ApiManager.findBoundRobot())
        // A response whose data is null becomes null, so callers see no bound robot and a detached
        // presenter the same way.
        return if (model.data != null) model else null
    }

    override suspend fun unBindRobot(sn: String?, context: Context?): Boolean {
        val paramMap: MutableMap<String, String> = ArrayMap()
        // A null serial number is sent as an empty string because the form map does not accept
        // null values.
        paramMap["serialNumber"] = sn ?: ""
        val baseModelObservable = serverApi?.unBindRobot(ApiManager.unbindRobot(), paramMap)
        // A null result (detached) and an unsuccessful response both take this path; only code
        // 10007 leads to handleError(2), and every other failure leads to handleError(3).
        if (null == baseModelObservable || !baseModelObservable.isSuccess) {
            if (null != baseModelObservable) {
                val code = baseModelObservable.code
                if (code!= null) {
                    // 10007: device not found
                    if (code.toInt() == 10007) {
                        handleError(2)
                        return false
                    }
                }
            }
            handleError(3)
            return false
        }
        // 解绑完成后解除DCA设备绑定并清除本地序列号
        DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
        SPUtil.saveSeriNum(null, context)
        handleError(1)
        return true
    }
}
