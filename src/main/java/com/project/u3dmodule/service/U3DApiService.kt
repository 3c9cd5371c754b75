/*
 * Declares the Retrofit endpoints for figure appearances: listing, deleting, saving, reading
 * system presets, renaming and restoring. Each method takes its full address through @Url when
 * called, so no path is fixed here. Each is a suspend function, so it must be called from a
 * coroutine.
 */
package com.project.u3dmodule.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.dslnetlibrary.HttpBaseModel
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.UpAppearanceModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

object U3DApiService {

    /**
     * Callers get the interface below through NetRetrofitManager.create, which holds the Retrofit
     * setup.
     */
    fun getU3DServiceApi(): U3DServiceApi = NetRetrofitManager.create(U3DServiceApi::class.java)

    /**
     * Body maps allow null values, while updateName's map goes into the query string.
     */
    interface U3DServiceApi {

        /**
         * 获取 捏脸图片
         */
        @GET()
        suspend fun findAppearances(@Url url: String): AppearancesModel

        /**
         * 删除捏脸信息
         */
        @POST
        suspend fun deleteApperance(@Url url: String, @Body body: Map<String, String?>):HttpBaseModel

        /**
         * 保存捏脸信息
         */
        @POST
        suspend fun saveNewAppearance(@Url url: String, @Body body: Map<String, String?>): UpAppearanceModel

        /**
         *读取系统预制捏脸信息
         */
        @POST
        suspend fun sysAppearance(@Url url: String, @Body body: Map<String, String?>): UpAppearanceModel

        /**
         * 修改捏脸信息名称
         */
        @GET
        suspend fun updateName(@Url url: String, @QueryMap params: Map<String, String?>): UpAppearanceModel

        /**
         * 还原捏脸状态
         */
        @POST
        suspend fun restoreApperance(@Url url: String): HttpBaseModel

    }

}
