/*
 * Mutable DSL receiver that holds the source Observable, lifecycle provider, context and the two
 * callbacks until build creates an HttpManager. The base build always passes null for onDoNext.
 * HttpManagerBuilderWrap overrides build to supply one.
 */
package com.project.dslnetlibrary

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.core.Observable

/**
 * retrofit 返回数据类HttpBaseModel 相同封装
 */
open class HttpManagerBuilder<T : HttpBaseModel> {

    var data: Observable<T>? = null

    var lifecycleProvider: LifecycleProvider<*>? = null

    var context: Context? = null

    protected var successCallBack: ((T) -> Unit)? = null

    protected var errorCallBack: ((Int, String) -> Unit)? = null

    // 返回数据
    fun successCallBack(successCallBack: T.() -> Unit) {
        // A lambda with receiver T.() -> Unit is stored as (T) -> Unit, so callers can access the
        // model as this.
        this.successCallBack = successCallBack
    }


    /**
     * 返回错误回调
     * @param code Int 返回错误状态码
     * @param message String 返回错误提示信息
     */
    fun errorCallBack(errorCallBack: (code: Int?, message: String?) -> Unit) {
        // The lambda takes nullable parameters, so it can be stored as a non-null (Int, String)
        // callback.
        this.errorCallBack = errorCallBack
    }

    open fun build(): HttpManager<T> = HttpManager(data, lifecycleProvider, context, successCallBack, errorCallBack, null)
}
