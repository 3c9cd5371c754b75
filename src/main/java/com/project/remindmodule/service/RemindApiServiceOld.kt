/*
 * Declares the form-encoded variant of the reminder Retrofit interface and creates it the same way
 * through NetRetrofitManager. Add and update send each map entry as a form field. Delete posts the
 * ids in a remindIds field. The list is fetched with a GET that carries pageNum.
 */
package com.project.remindmodule.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.remindmodule.model.RemindListModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object RemindApiServiceOld {

    fun getRemindApiService(): RemindServiceApi {
        return NetRetrofitManager.create(RemindServiceApi::class.java)
    }

    interface RemindServiceApi {

        @FormUrlEncoded
        @POST
        suspend fun updateRemind(
            @Url url:String,
            @FieldMap map: Map<String, String?>
        ): BaseModel<Any>

        @FormUrlEncoded
        @POST
        suspend fun addRemind(
            @Url url:String,
            @FieldMap map: Map<String, String?>
        ): BaseModel<Any>

        /**
         * Deletion here is a POST, so the ids travel in the form body rather than in the query
         * string used by the other interface.
         */
        @FormUrlEncoded
        @POST
        suspend fun delRemind(
            @Url url: String,
            @Field("remindIds") remindIds: String
        ): BaseModel<Any>

        @GET
        suspend fun getRemindList(
            @Url url:String,
            @Query("pageNum") pageNum: Int
        ): RemindListModel

    }

}
