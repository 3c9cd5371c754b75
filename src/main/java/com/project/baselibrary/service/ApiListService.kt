/*
 * Builds the Retrofit interface that fetches an ApiListModel from a URL supplied with each call.
 */
package com.project.baselibrary.service

import com.project.commonlibrary.net.NetRetrofitManager
import retrofit2.http.GET
import retrofit2.http.Url

object ApiListService {

    fun getApiListService() =
        NetRetrofitManager.create(ApiListService::class.java)
    /**
     * Each read goes through NetRetrofitManager.create again; no instance is stored here.
     */
    val apiListService: ApiListService @JvmName("apiListService") get() = getApiListService()

    interface ApiListService {
        @GET
        suspend fun getApiList(@Url url: String): ApiListModel
    }
}
