/*
 * Subscribes a caller-supplied Observable of response models and routes each emitted model to the
 * success or error callback. Work starts on the IO scheduler. An optional onDoNext hook runs there
 * before results switch to the main thread. Thrown errors and models whose isSuccess is false both
 * pass through ExceptionHandle, which converts them to a code and message for errorCallBack. Each
 * doTask call creates a new subscription.
 */
package com.project.dslnetlibrary

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class HttpManager<T : HttpBaseModel>(

        private val data: Observable<T>?,

        private val lifecycleProvider: LifecycleProvider<*>?,

        private val context: Context?,

        private val successCallBack: ((T) -> Unit)?,

        private val errorCallBack: ((Int, String) -> Unit)?,

        private val onDoNext: ((T) -> Unit)?
) {
    fun doTask() {

        val onError: (Throwable) -> Unit = { e ->
            e.printStackTrace()
            val throwable = ExceptionHandle.handleException(e, context)
            errorCallBack?.invoke(throwable.code, throwable.msg)
        }

        val onSuccess: (T) -> Unit = { t ->
            if (t.isSuccess()) {
                successCallBack?.invoke(t)
            } else {
                // The string code is parsed to Int, so a non-numeric code throws
                // NumberFormatException.
                onError(ExceptionHandle.CustomException(t.message, Integer.parseInt(t.code)))
            }
        }

        val isLifecycle = lifecycleProvider != null
        val isNext = onDoNext != null
        // If data is null, nothing is subscribed and neither callback ever fires.
        data?.subscribeOn(Schedulers.io())
                .let {
                    if (isNext) {
                        // doOnNext sits before observeOn, so the hook runs on the IO thread before
                        // the result reaches the main thread.
                        it?.doOnNext { result ->
                            onDoNext?.invoke(result)
                        }?.observeOn(AndroidSchedulers.mainThread())
                                ?.let { result ->
                                    if (isLifecycle) {
                                        // bindToLifecycle ends the subscription when the
                                        // provider's lifecycle ends, so callbacks stop after that
                                        // point.
                                        result.compose(lifecycleProvider!!.bindToLifecycle()).subscribe({ onSuccess(it) }, { onError(it) })
                                    } else {
                                        result.subscribe({ onSuccess(it) }, { onError(it) })
                                    }
                                }
                    } else {
                        it?.observeOn(AndroidSchedulers.mainThread())
                                ?.let { result ->
                                    if (isLifecycle) {
                                        result.compose(lifecycleProvider!!.bindToLifecycle()).subscribe({ onSuccess(it) }, { onError(it) })
                                    } else {
                                        result.subscribe({ onSuccess(it) }, { onError(it) })
                                    }
                                }
                    }
                }
    }
}
