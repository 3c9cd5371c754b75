/*
 * Keeps one older form-encoded POST endpoint that fetches the chat message list from a field map
 * and returns the same ChatModel that ChatApiService's GET list call returns.
 */
package com.project.chatmodule.service

import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.net.NetRetrofitManager
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

object ChatApiServiceOld {

    interface HomeServiceApi {

        @FormUrlEncoded
        @POST
        suspend fun chatMsgList(@Url url: String, @FieldMap map: MutableMap<String, String>): ChatModel
    }


    fun getHomeServiceApi(): HomeServiceApi {
        return NetRetrofitManager.create(HomeServiceApi::class.java)
    }
}
