/*
 * Declares the Retrofit version check that OtaPresenter uses. The token goes in a header and the
 * query map carries the version fields. getOTAServiceApi builds a new proxy on each call.
 */
package com.project.otalibrary.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.VersionModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

object OTAService {

    fun getOTAServiceApi(): OTAServiceApi {
        return NetRetrofitManager.create(OTAServiceApi::class.java)
    }

    interface OTAServiceApi {

        @GET
        suspend fun otaUpdate(
                @Url url: String, @Header("obexx-access-token") token: String,@QueryMap mapParams: Map<String, String>
        ): VersionModel

    }

}
