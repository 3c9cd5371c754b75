/*
 * Supplies the base URL and app id to the RetrofitBaseApi parent. Values set through the setters
 * win; otherwise each is fetched once from ApiManager and cached in its field.
 */
package com.project.commonlibrary.net

import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.dslnetlibrary.RetrofitBaseApi

/**
 * 网络请求管理器
 */
object NetRetrofitManager : RetrofitBaseApi() {

    // 服务器地址
    private var baseUrl: String? = null
    private var appid: String? = null

    /**
     * Sends the parent's request logs through Log.e, so they appear only while that wrapper's
     * DEBUG flag is on.
     */
    override fun rLog(message: String) {
        Log.e("NetRetrofitManager", message)
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    override fun baseUrl(): String {
        return if (baseUrl == null) ApiManager.baseUrl().also { baseUrl = it }!! else baseUrl!!
    }

    fun setAppId(appId: String) {
        appid = appId
    }

    override fun appId(): String {
        return if (appid == null) ApiManager.appId().also { appid = it }!! else appid!!
    }
}
