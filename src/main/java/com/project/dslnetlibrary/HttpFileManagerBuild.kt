/*
 * Collects a download call, a target path and three callbacks through DSL setters. build passes
 * them unchanged to HttpFileManager.
 */
package com.project.dslnetlibrary

import okhttp3.ResponseBody
import retrofit2.Call

class HttpFileManagerBuild {

    var call: Call<ResponseBody>? = null

    var filePath: String? = null

    private var downProgress: ((Int, Boolean) -> Unit)? = null

    private var callBack: ((Boolean) -> Unit)? = null

    private var errorCallBack: ((Int, String) -> Unit)? = null

    fun errorCallBack(errorCallBack: ((Int, String) -> Unit)?) {
        this.errorCallBack = errorCallBack
    }

    //文件下载 加载完成
    fun callBack(callBack: ((Boolean) -> Unit)) {
        this.callBack = callBack
    }

    //文件下载 加载进度条
    fun downProgress(downProgress: ((Int, Boolean) -> Unit)) {
        this.downProgress = downProgress
    }

    /**
     * Callbacks that were never set reach HttpFileManager as null.
     */
    fun build(): HttpFileManager = HttpFileManager(call, filePath, downProgress, callBack, errorCallBack)
}
