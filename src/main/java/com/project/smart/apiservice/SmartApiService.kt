/*
 * Gets a service instance for the empty SmartService interface from NetRetrofitManager.
 */
package com.project.smart.apiservice

import com.project.commonlibrary.net.NetRetrofitManager

object SmartApiService {
    fun getApiService():SmartService{
        return  NetRetrofitManager.create(SmartService::class.java)
    }

    interface SmartService {
    }
}
