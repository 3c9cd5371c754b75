/*
 * Collects settings inside a DSL block, and build() then copies them into an immutable
 * HttpCallManager.
 */
package com.project.dslnetlibrary

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * DSL holder for httpCall: a raw call whose 200 body is parsed into T.
 */
class HttpCallManagerBuild<T : HttpBaseModel> {

    var call: Call<ResponseBody>? = null

    var lifecycleProvider: LifecycleProvider<*>? = null

    var context: Context? = null

    private var successCallBack: ((T) -> Unit)? = null

    private var errorCallBack: ((Int, String) -> Unit)? = null

    /**
     * A T.() -> Unit lambda is stored as (T) -> Unit. Kotlin treats both types alike, so the
     * caller's block sees the parsed body as this.
     */
    fun successCallBack(successCallBack: T.() -> Unit) {
        this.successCallBack = successCallBack
    }

    /**
     * The nullable-parameter lambda is accepted where a (Int, String) -> Unit is stored, because
     * it can take non-null arguments.
     */
    fun errorCallBack(errorCallBack: (code: Int?, message: String?) -> Unit) {
        this.errorCallBack = errorCallBack
    }

    /**
     * Takes a snapshot: changes made to the builder after this call do not reach a manager that is
     * already built.
     */
    fun build(): HttpCallManager<T> = HttpCallManager(call, lifecycleProvider, context, successCallBack, errorCallBack)
}

/**
 * What the inline httpCall reads; public because inline code is copied into its callers.
 */
class HttpCallManager<T : HttpBaseModel>(
        val call: Call<ResponseBody>?,
        val lifecycleProvider: LifecycleProvider<*>?,
        val context: Context?,
        val successCallBack: ((T) -> Unit)?,
        val errorCallBack: ((Int, String) -> Unit)?
)
