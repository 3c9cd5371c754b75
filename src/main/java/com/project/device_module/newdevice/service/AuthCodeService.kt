/*
 * Builds a Retrofit client for two POST endpoints. The caller passes each full URL through @Url
 * and sends the key-value map as the request body. Both calls suspend and return a BaseModel
 * result.
 */
package com.project.device_module.newdevice.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

object AuthCodeService {

    fun getAuthCodeServiceApi(): AuthCodeServiceApi {
        return NetRetrofitManager.create(AuthCodeServiceApi::class.java)
    }

    interface AuthCodeServiceApi {
        /**
         * 认证码
         * */
        @POST
        suspend fun authCode(
            @Url url: String?,
            @Body request: Map<String, String?>
        ): BaseModel<Any>

        /**
         * 根据认证码解绑
         */
        @POST
        suspend fun unbindByCode(
            @Url url: String?,
            @Body request: Map<String, String?>
        ): BaseModel<Any>
    }
}
