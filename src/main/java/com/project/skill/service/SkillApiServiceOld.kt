/*
 * Older Retrofit interface for the same skill endpoints, built through NetRetrofitManager. It
 * offers two ways to upload, a form-encoded POST and a raw-body POST, and both replies are parsed
 * as BaseModel<String>.
 */
package com.project.skill.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.skill.model.SkillModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

object SkillApiServiceOld {
    fun getSkillServiceApi(): SkillServiceApi = NetRetrofitManager.create(SkillServiceApi::class.java)

    interface SkillServiceApi {
        // 获取技能信息
        @GET
        suspend fun getSkillList(
                @Url url: String,
                @QueryMap param: Map<String, String?>
        ): SkillModel

        // Each map entry becomes one field of the url-encoded POST body.
        @FormUrlEncoded
        @POST
        suspend fun upLoadFile(
                @Url url: String,
                @FieldMap params: Map<String, String?>
        ): BaseModel<String>


        // The RequestBody is sent as given, so its content type is whatever the caller built into
        // it.
        @POST
        suspend fun getUploadFile(
                @Url url: String,
                @Body body: RequestBody,
        ): BaseModel<String>
    }


}
