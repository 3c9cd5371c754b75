/*
 * Runs a Retrofit call in the background, parses its JSON body into T with Gson, and delivers the
 * result or an error code and message on the Android main thread. httpCall applies the DSL block
 * to a builder, builds a manager, and executes the manager's call synchronously inside an
 * Observable subscribed on the IO scheduler. When a lifecycle provider is set, the subscription is
 * bound to it. getModel and getListModel are standalone Gson helpers.
 */
package com.project.dslnetlibrary

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

inline fun <reified T> getModel(jsonString: String): T = GsonBuilder().create().fromJson(jsonString, T::class.java)

/**
 * The anonymous TypeToken subclass keeps the full List<T> type at runtime, which T::class.java
 * alone could not express.
 */
inline fun <reified T> getListModel(jsonArray: String): List<T> = GsonBuilder().create().fromJson(jsonArray, object : TypeToken<List<T>>() {}.type)



inline fun <reified T : HttpBaseModel> httpCall(block: HttpCallManagerBuild<T>.() -> Unit) {
    val build = HttpCallManagerBuild<T>().apply(block)
    val manager = build.build()
    val isLifecycle = manager.lifecycleProvider != null
    val initOnError: (Throwable) -> Unit = { e ->
        e.printStackTrace()
        val baseResponse = ExceptionHandle.handleException(e, manager.context)
        manager.errorCallBack?.invoke(baseResponse.code, baseResponse.msg)
    }
    val initSubscribe: (T) -> Unit = { t ->
        if (t.isSuccess()) {
            manager.successCallBack?.invoke(t)
        } else {
            // The model's string code is parsed to Int here, so a non-numeric code throws
            // NumberFormatException.
            initOnError(ExceptionHandle.CustomException(t.message, Integer.parseInt(t.code)))
        }
    }

    Observable.create<T> { emitter ->
        try {
            val response: Response<ResponseBody>? = manager.call?.execute()
            var code = 0
            if (response != null) {
                code = response.code()
            }
            // Only status 200 is parsed. Any other status, including code 0 when there is no call
            // or response, throws out of this branch into the catch.
            if (code == 200) {
                val json = response!!.body()?.string() // 获得返回的json
                emitter.onNext(GsonBuilder().create().fromJson(json, T::class.java))
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            emitter.onError(e)
            e.printStackTrace()
        } finally {
            //回收资源
            emitter.onComplete()
        }
    }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                if (isLifecycle) {
                    it.compose(manager.lifecycleProvider!!.bindToLifecycle()).subscribe(initSubscribe, initOnError)
                } else {
                    it.subscribe(initSubscribe, initOnError)
                }
            }
}
