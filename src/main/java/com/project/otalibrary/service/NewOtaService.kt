/*
 * Declares Retrofit endpoints for device and app version checks and for the APK download. Each
 * read of serviceApi builds a new proxy through NetRetrofitManager. Unlike OTAService, no token
 * header is sent.
 */
package com.project.otalibrary.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.otalibrary.model.AppVersionModel
import com.project.otalibrary.model.DeviceVersionModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

object NewOtaService {

    val serviceApi: NewOtaServiceApi
        get() = NetRetrofitManager.create(NewOtaService.NewOtaServiceApi::class.java)

    interface NewOtaServiceApi {

        @GET
        suspend fun otaUpdate(@Url url: String, @QueryMap mapParams: Map<String, String>):
                DeviceVersionModel


        @GET
        suspend fun appUpdate(@Url url: String, @QueryMap mapParams: Map<String, String>):
                AppVersionModel

        // Streaming keeps Retrofit from buffering the whole body, so a large APK can be read as it
        // arrives.
        @Streaming
        @GET
        suspend fun downloadApp(@Url fileUrl: String): Call<ResponseBody>
    }

}
