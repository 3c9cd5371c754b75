/*
 * Declares a Retrofit interface for adding, updating, deleting and paging reminders, and builds it
 * through NetRetrofitManager. Every call takes its full address through @Url. Every call is a
 * suspend function, so it must be called from a coroutine.
 */
package com.project.remindmodule.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.remindmodule.model.RemindListModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object RemindApiService {

    fun getRemindApiService(): RemindServiceApi {
        return NetRetrofitManager.create(RemindServiceApi::class.java)
    }

    interface RemindServiceApi {
        /**
         * Add and update send the map as the request body, so how it is encoded depends on the
         * converter that the Retrofit instance uses.
         */
        @POST
        suspend fun updateRemind(
            @Url url:String,
            @Body map: Map<String, String?>
        ): BaseModel<Any>

        @POST
        suspend fun addRemind(
            @Url url:String,
            @Body map: Map<String, String?>
        ): BaseModel<Any>

        @GET
        suspend fun delRemind(
            @Url url: String,
            @Query("identities") identities: String
        ): BaseModel<Any>

        @GET
        suspend fun getRemindList(
            @Url url:String,
            @Query("pageNum") pageNum: Int
        ): RemindListModel

    }

}
