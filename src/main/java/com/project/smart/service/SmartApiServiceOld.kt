/*
 * Declares a second Retrofit service with the same two robot calls, where unbinding sends its
 * parameters as form-encoded fields rather than as a serialized request body.
 */
package com.project.smart.service

import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.IBaseServerApi
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.RobotDeviceModel

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object SmartApiServiceOld {
    fun getUserApiServiceApi():UserService{
        return  NetRetrofitManager.create(UserService::class.java)
    }

    interface UserService : IBaseServerApi {
        @GET
        suspend fun findBindRobot(@Url url:String) : RobotDeviceModel

        /**
         * FieldMap needs FormUrlEncoded, and each map entry becomes one key=value form field.
         */
        @FormUrlEncoded
        @POST
        suspend fun unBindRobot(@Url url:String, @FieldMap  params: MutableMap<String, String>) : BaseModel<String>
    }
}
