/*
 * Unbinds the robot whose serial number is stored locally by posting that number to the unbind URL
 * from ApiManager, and reports whether the server's response counts as success.
 */
package com.project.smart.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.smart.service.SmartApiService

class SmartPresenter(private var context: Context) {


    suspend fun unBindRobot(context: Context):Boolean{

        // Without a stored serial number there is nothing to unbind, so it returns false and sends
        // no request.
        val serNum = SPUtil.getSeriNum(context) ?:return false

        val params: MutableMap<String, String> = ArrayMap()
        params["serialNumber"] = serNum
        val responseBody = SmartApiService.getUserApiServiceApi().unBindRobot(ApiManager.unbindRobot(),params)

        return responseBody.isSuccess()
    }
}
