/*
 * Declares the form-encoded variant of the same three endpoints, which IssuePresenterOld obtains
 * once in onAttach. Each call takes the full endpoint URL through @Url, and the replies use the
 * same models as the body-based service.
 */
package com.project.issuemodule.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.issuemodule.model.QaDeleteModel
import com.project.issuemodule.model.QaListModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object IssueApiServiceOld {

    fun getIssueServiceApi(): IssueServiceApi
            = NetRetrofitManager.create(IssueServiceApi::class.java)

    /**
     * Delete posts a single qaId form field. Save posts every map entry as its own form field, so
     * the presenter sends an empty string for a missing duration.
     */
    interface IssueServiceApi {

        /**
         * 获取列表
         */
        @GET
        suspend fun getQaList(@Url url: String): QaListModel

        /**
         * 删除问答
         */
        @FormUrlEncoded
        @POST
        suspend fun delQaById(@Url url: String, @Field("qaId") qaId: String): QaDeleteModel

        /**
         * 保存问答
         */
        @FormUrlEncoded
        @POST
        suspend fun saveQa(@Url url: String, @FieldMap map: Map<String, String>): QaDeleteModel
    }
}
