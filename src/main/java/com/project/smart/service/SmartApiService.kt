/*
 * Declares the Retrofit service used to unbind a robot and to look up its binding, where every
 * call is given its full endpoint URL at runtime through @Url.
 */
package com.project.smart.service

import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.IBaseServerApi
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.RobotDeviceModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object SmartApiService {
    fun getUserApiServiceApi():UserService{
        return  NetRetrofitManager.create(UserService::class.java)
    }

    interface UserService : IBaseServerApi {
        /**
         * The parameter map is serialized as the request body, not sent as form fields.
         */
        @POST
        suspend fun unBindRobot(@Url url:String, @Body  params: MutableMap<String, String>) : BaseModel<String>
        @GET
        suspend fun findBindRobot(@Url url:String) : RobotDeviceModel
    }
}
