/*
 * Declares Retrofit calls that fetch a QinNiuModel from a full URL, with or without query
 * parameters. Each read of qiNiuServiceApi builds a new proxy through NetRetrofitManager.
 */
package com.project.qiniulibrary

import com.project.commonlibrary.net.NetRetrofitManager
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

object QiniuApiService {

    val qiNiuServiceApi: QiniuService get() {
        return NetRetrofitManager.create(QiniuService::class.java)
    }

    interface QiniuService {

        @GET
        suspend fun getQinNiuToken(
                @Url url: String, @QueryMap params: Map<String, String>
        ): QinNiuModel

        @GET
        suspend fun getQinNiuToken(
                @Url url: String
        ): QinNiuModel

    }


}
