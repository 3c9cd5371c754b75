/*
 * Creates a Retrofit download service through the shared Retrofit manager. The service offers two
 * streamed GET calls that fetch a file body from a full URL, and one of them also sends a
 * caller-supplied HTTP Range header.
 */
package com.project.figure.service

import com.project.commonlibrary.net.NetRetrofitManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

object DownFileServiceApi {

    fun getFileService(): DownFileService {
        return NetRetrofitManager.create(DownFileService::class.java)
    }

    interface DownFileService {

        /**
         * 带有header的下载文件
         * @param url 下载链接
         */
        @Streaming
        @GET
        fun downloadFile(@Url url: String, @Header("Range") range: String): Call<ResponseBody>


        /**
         * 下载文件
         * @param url url
         * @return Call
         */
        @Streaming
        @GET
        fun downloadFile(@Url url: String): Call<ResponseBody>

    }
}
