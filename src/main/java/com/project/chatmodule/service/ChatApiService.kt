/*
 * Declares the Retrofit endpoints for chat and hands out a proxy for them built by
 * NetRetrofitManager. Every method takes its full request address through @Url, so the caller
 * supplies the path. The POST methods send form-encoded fields, either as single named fields or
 * as a whole map, and each suspend call returns the parsed model.
 */
package com.project.chatmodule.service

import com.project.baselibrary.base.BaseModel
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.net.NetRetrofitManager
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object ChatApiService {

    interface ChatService {

        /**
         * chatMsgId and upOrDown are sent as query parameters, and Retrofit leaves a null
         * chatMsgId out of the URL.
         */
        @GET
        suspend fun getAppMessageList(@Url url: String, @Query("chatMsgId") chatMsgId: String?, @Query("upOrDown") upOrDown: Int): ChatModel

        @GET
        suspend fun getPptTemplate(@Url url: String): BaseModel<*>
        @FormUrlEncoded
        @POST
        suspend fun reCallChatMessage(@Url url: String, @Field("instantMsgId") instantMsgId: String): ChatMessageItemModel

        @FormUrlEncoded
        @POST
        suspend fun sendChatMessage(@Url url: String, @FieldMap map: Map<String, String>): ChatMessageItemModel

        @FormUrlEncoded
        @POST
        suspend fun getMessageList(@Url url: String, @FieldMap map: Map<String, String>): ChatMessageListModel

        //删除消息
        @FormUrlEncoded
        @POST
        suspend fun delChatMessage(@Url url: String, @Field("instantMsgId") instantMsgId: String): ChatMessageItemModel

    }

    fun getChatServiceApi(): ChatService {
        return NetRetrofitManager.create(ChatService::class.java)
    }
}
