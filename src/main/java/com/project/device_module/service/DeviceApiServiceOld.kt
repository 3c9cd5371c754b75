/*
 * Declares the form-encoded Retrofit service that DevicePresenterOld uses for the bound-robot
 * lookup and for unbinding, with each address passed at call time through @Url.
 */
package com.project.device_module.service

import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.IBaseServerApi
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.RobotDeviceModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 请求接口
 */
object DeviceApiServiceOld {
    /**
     * Each read creates a new service, which is why DevicePresenterOld caches it in onAttach.
     */
    val userApiServiceApi: UserService
        get() = NetRetrofitManager.create(
                UserService::class.java)

     interface UserService : IBaseServerApi {
        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel

        // Retrofit rejects null values in a @FieldMap, so the map is typed with non-null values.
        @FormUrlEncoded
        @POST
        suspend fun unBindRobot(@Url url: String, @FieldMap map: Map<String, String>): BaseModel<String>
     }
}
