/*
 * Wraps a Retrofit GET that fetches an MIModel from a URL supplied at call time.
 */
package com.project.mimclibrary.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.mimclibrary.bean.MIModel

import retrofit2.http.GET
import retrofit2.http.Url

object MIApiService {
    /**
     * A custom getter, so every access calls create again.
     */
    val serviceApi get() =
        NetRetrofitManager.create(MIApiService::class.java)
    interface MIApiService {
        @GET
        suspend fun getMiInfo(@Url url:String): MIModel
    }
}
