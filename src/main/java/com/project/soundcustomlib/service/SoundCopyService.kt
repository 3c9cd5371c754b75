/*
 * Declares the Retrofit endpoints for voice models and device appearance, and hands out an
 * implementation built by NetRetrofitManager. Every call is a suspend function, so callers must
 * run it from a coroutine. Except for the token request, each endpoint takes its full address at
 * call time through @Url.
 */
package com.project.soundcustomlib.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.soundcustomlib.model.BakerTokenModel
import com.project.soundcustomlib.model.CurrentVoiceModel
import com.project.soundcustomlib.model.DeviceAppearanceModel
import com.project.soundcustomlib.model.VoiceCountModel
import com.project.soundcustomlib.model.VoiceModel

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

object SoundCopyService {

    interface UserService {

        /**
         * Fixed absolute address; the query map supplies the token request parameters, and the
         * reply is parsed straight into BakerTokenModel rather than a BaseModel wrapper.
         */
        @GET("https://openapi.data-baker.com/oauth/2.0/token")
        suspend fun getBakerToken(@QueryMap map: Map<String, String>): BakerTokenModel

        @GET
        suspend fun getCurrentVoiceModel(
            @Url url: String
        ): CurrentVoiceModel

        @GET
        suspend fun getDeviceCurrentAppearance(
            @Url url: String
        ): DeviceAppearanceModel

        @GET
        suspend fun getVoiceUseTimes(
            @Url url: String
        ): VoiceCountModel


        @GET
        suspend fun getVoiceModel(
            @Url url: String,
            @Query("type") type: Int,
            @Query("size") size: Int
        ): VoiceModel

        /**
         * Deletion is sent as a GET, with the id passed as an Int query parameter named id.
         */
        @GET
        suspend fun deleteVoiceModel(
            @Url url: String,
            @Query("id") id: Int
        ): BaseModel<JSONObject>

        @POST
        suspend fun addVoiceModel(
            @Url url: String,
            @Body map: Map<String, String>
        ): BaseModel<JSONObject>

        @POST
        suspend fun setVoiceModel(
            @Url url: String,
            @Body map:Map<String,String>
        ): BaseModel<JSONObject>
    }

    fun getServiceApi(): UserService {
        return NetRetrofitManager.create(UserService::class.java)
    }
}
