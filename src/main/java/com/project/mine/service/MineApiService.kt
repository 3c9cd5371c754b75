/*
 * Defines the Retrofit service for the mine module's user, screen, feedback and dialect calls,
 * built through NetRetrofitManager.create. Every method takes the full request URL through @Url,
 * so callers choose the endpoint at each call. GET methods only read, and POST methods send a
 * String-to-String map as the request body through whatever converter the shared Retrofit instance
 * uses. All methods are suspend functions, so they must be called from a coroutine.
 */
package com.project.mine.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.ScreenModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.globalinfolibrary.VersionModel
import com.project.mine.model.DialectModel
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object MineApiService {

    fun getUserApiServiceApi() = NetRetrofitManager.create<UserService>(UserService::class.java)

    interface UserService {

        @GET
        suspend fun getUserInfo(
            @Url url: String
        ): UserInfoModel

        @GET
        suspend fun getScreenStatus(
            @Url url : String
        ): ScreenModel

        // Despite the name, this is a GET request: the status goes in the query string, so status
        // 1 adds ?status=1 to the given URL.
        @GET
        suspend fun postScreenStatus(
            @Url url : String,
            @Query("status") status : Int
        ) : ScreenModel

        @GET
        suspend fun getFeedbackList(
            @Url url: String
        ): FeedbackListModel

        @GET
        suspend fun getDialectList(
            @Url url: String
        ): DialectModel

        // @JvmSuppressWildcards keeps the Java parameter type as Map<String, String> instead of a
        // wildcard type, so Retrofit can find a body converter for it.
        @POST
        @JvmSuppressWildcards
        suspend fun saveNewFeedback(
            @Url url: String,
            @Body map: Map<String, String>
        ): SaveFeedbackModel

        @POST
        @JvmSuppressWildcards
        suspend fun modifyUserInfo(
            @Url url: String,
            @Body map: Map<String, String>
        ): BaseModel<String>

        // Unlike the other POST calls, the response here is parsed as VersionModel, not BaseModel.
        @POST
        @JvmSuppressWildcards
        suspend fun signOut(
            @Url url: String,
            @Body map: Map<String, String> ): VersionModel

        @POST
        @JvmSuppressWildcards
        suspend fun logout(
            @Url url: String,
            @Body map: Map<String, String>
        ): BaseModel<String>

        @POST
        @JvmSuppressWildcards
        suspend fun  setDialect(
            @Url url: String,
            @Body map: Map<String, String>
        ) : BaseModel<String>
    }
}
