/*
 * Retrofit interface for the skill endpoints, built through NetRetrofitManager. Each method takes
 * its full URL from the caller via @Url and is a suspend function, so it must be called from a
 * coroutine.
 */
package com.project.skill.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.skill.model.MediaModel
import com.project.skill.model.SkillModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

object SkillApiService {
    fun getSkillServiceApi(): SkillServiceApi = NetRetrofitManager.create(SkillServiceApi::class.java)


    interface SkillServiceApi {
        // 获取技能信息
        @GET
        suspend fun getSkillList(
            @Url url: String,
            @QueryMap param: Map<String, String?>
        ): SkillModel

        // Sends mediaType and mediaUrl as query parameters of the GET, not as a request body.
        @GET
        suspend fun upLoadFile(
            @Url url: String,
            @Query("mediaType") mediaType: Int,
            @Query("mediaUrl") mediaUrl: String
        ): MediaModel
    }

}
