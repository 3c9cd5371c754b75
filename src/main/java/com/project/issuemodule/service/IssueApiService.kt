/*
 * Declares the Retrofit interface for listing, deleting and saving questions and answers, built by
 * NetRetrofitManager. Each call takes the full endpoint URL through @Url.
 */
package com.project.issuemodule.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.issuemodule.model.QaDeleteModel
import com.project.issuemodule.model.QaListModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object IssueApiService {

    fun getIssueServiceApi(): IssueServiceApi
            = NetRetrofitManager.create(IssueServiceApi::class.java)

    /**
     * Delete and save send their map as the request body, not as form fields. Both parse the reply
     * as QaDeleteModel.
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
        @POST
        suspend fun delQaById(@Url url: String, @Body map: Map<String, String>): QaDeleteModel

        /**
         * 保存问答
         */
        @POST
        suspend fun saveQa(@Url url: String, @Body map: Map<String, String>): QaDeleteModel
    }
}
