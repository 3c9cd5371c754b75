/*
 * Declares the Retrofit service for device requests, and each method takes its full address at
 * call time through @Url. Unlike DeviceApiServiceOld, unbinding sends the map as a request body
 * instead of form fields, and music sources can also be queried.
 */
package com.project.device_module.service

import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.IBaseServerApi
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.device_module.model.MusicSourceModel
import com.project.globalinfolibrary.RobotDeviceModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 请求接口
 */
object DeviceApiService {
    /**
     * The getter calls NetRetrofitManager.create on every read, so callers should keep the
     * instance they get.
     */
    val userApiServiceApi: UserService
        get() = NetRetrofitManager.create(
                UserService::class.java)

     interface UserService : IBaseServerApi {
        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel

        @POST
        suspend fun unBindRobot(@Url url: String, @Body map: Map<String, String?>): BaseModel<String>

        @GET
        suspend fun queryMusicSource(@Url url: String): MusicSourceModel
     }
}
