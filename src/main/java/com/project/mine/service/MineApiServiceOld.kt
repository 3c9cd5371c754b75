/*
 * Declares the older form-encoded version of the mine module's Retrofit service, also created
 * through NetRetrofitManager. Reads are GET requests to a caller-supplied @Url. Writes are POST
 * requests marked @FormUrlEncoded, so each @Field or @FieldMap entry is sent as a name=value pair
 * in the body rather than as a converted object.
 */
package com.project.mine.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.ScreenModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object MineApiServiceOld {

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

        // The status is sent as a form field, so status 1 becomes the body status=1;
        // @FormUrlEncoded is required for @Field to be accepted.
        @FormUrlEncoded
        @JvmSuppressWildcards
        @POST
        suspend fun postScreenStatus(
            @Url url : String,
            @Field("status") status : Int
        ) : ScreenModel

        @GET
        suspend fun getFeedbackList(
            @Url url: String
        ): FeedbackListModel

        // Each map entry becomes its own form field; Retrofit rejects the call if any key or value
        // is null.
        @FormUrlEncoded
        @JvmSuppressWildcards
        @POST
        suspend fun saveNewFeedback(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): SaveFeedbackModel

        @FormUrlEncoded
        @JvmSuppressWildcards
        @POST
        suspend fun modifyUserInfo(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): BaseModel<String>

        // The response body is parsed into BaseModel<JSONObject> here, while modifyUserInfo parses
        // into BaseModel<String>.
        @FormUrlEncoded
        @POST
        suspend fun logout(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): BaseModel<JSONObject>
    }
}
