/*
 * Declares Retrofit endpoints for figure appearances, with each address passed through @Url.
 * Delete, save and preset reads send form fields through @FieldMap, which needs @FormUrlEncoded.
 * Delete and restore return BaseModel<String>. All calls are suspend functions, so they must run
 * in a coroutine.
 */
package com.project.u3dmodule.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.UpAppearanceModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

object U3DApiServiceOld {

    /**
     * Returns the interface built by NetRetrofitManager.create; the Retrofit setup lives there.
     */
    fun getU3DServiceApi(): U3DServiceApi = NetRetrofitManager.create(U3DServiceApi::class.java)

    /**
     * Field and query maps here take only non-null String values.
     */
    interface U3DServiceApi {

        /**
         * 获取 捏脸图片
         */
        @GET()
        suspend fun findApperances(@Url url: String): AppearancesModel

        /**
         * 删除捏脸信息
         */
        @FormUrlEncoded
        @POST
        suspend fun deleteApperance(@Url url: String, @FieldMap params: Map<String, String>): BaseModel<String>

        /**
         * 保存捏脸信息
         */
        @FormUrlEncoded
        @POST
        suspend fun saveNewAppearance(@Url url: String, @FieldMap params: Map<String, String>): UpAppearanceModel
        // saveAppearance has no @FormUrlEncoded, so the caller must build the whole RequestBody,
        // including its content type.
        @POST
        suspend fun saveAppearance(@Url url: String, @Body body: RequestBody): UpAppearanceModel

        /**
         *读取系统预制捏脸信息
         */
        @FormUrlEncoded
        @POST
        suspend fun sysApperance(@Url url: String, @FieldMap params: Map<String, String>): UpAppearanceModel

        /**
         * 修改捏脸信息名称
         */
        @GET
        suspend fun updateName(@Url url: String, @QueryMap params: Map<String, String>): UpAppearanceModel

        /**
         * 还原捏脸状态
         */
        @POST
        suspend fun restoreApperance(@Url url: String): BaseModel<String>

    }

}
