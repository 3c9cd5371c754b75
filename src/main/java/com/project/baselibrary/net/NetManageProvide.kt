/*
 * Runs RxJava requests that emit BaseModel responses. Each doTask overload subscribes on the io
 * scheduler and delivers on the Android main thread. A response whose isSuccess is false becomes
 * an ExceptionHandle.CustomException and is routed through onError. Callbacks arrive as start,
 * then success or error, then complete; the error path calls complete itself. Overloads differ in
 * cache lookup, lifecycle binding, loading dialog and an io-thread data hook, and the single
 * holder instance shares the dialog across requests.
 */
package com.project.baselibrary.net

import android.content.Context
import com.project.baselibrary.base.BaseCallBack
import com.project.baselibrary.base.BaseCallBackDoNext
import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.netlibrary.ExceptionHandle
import com.project.netlibrary.cache.CacheLoader
import com.project.netlibrary.cache.NetworkCache
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * @Description: 封装统一网络请求类
 */
class NetManageProvide private constructor() {
    /**
     * One dialog is shared by all requests. It is rebuilt whenever a request brings a different
     * non-null context, and reused otherwise.
     */
    private var loadingDialog: DialogLoading? = null
    /**
     * Held weakly so the cached dialog does not keep its context alive, and compared by identity
     * to decide whether to rebuild.
     */
    private var dialogContext: WeakReference<Context>? = null
    private val pageSize = 10

    private fun showLoadingDialog(context: Context?) {
        // Two requests from one activity reuse one dialog, while a request from another activity
        // replaces it; a null context keeps the existing dialog, and if none exists yet nothing is
        // shown.
        if (context != null && (loadingDialog == null || dialogContext?.get() !== context)) {
            loadingDialog = DialogLoading(context)
            dialogContext = WeakReference(context)
        }
        loadingDialog?.show()
    }

    fun <T : BaseModel<Any>> doTask(
        key: String,
        t: Class<T>,
        data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>,
        context: Context,
        iCallBack: BaseCallBack<T>,
    ) {
        // Wraps data as the network source that CacheLoader.net uses for key and t; get ignores
        // the key and class it receives.
        val networkCache = object : NetworkCache<T>() {
            override fun get(key: String, cls: Class<T>): Observable<T>? {
                return data
            }
        }
        // bindToLifecycle ends the stream at the provider's matching end event, so callbacks stop
        // once the host is torn down.
        CacheLoader.getInstance(context).net(key, t, networkCache)
            .compose(lifecycleProvider.bindToLifecycle<T>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(newsBean: T) {
                    // A response that reports failure becomes a CustomException carrying its
                    // message and numeric code, so server failures and transport errors reach the
                    // caller through the same error callback.
                    if (newsBean.isSuccess) {
                        iCallBack.success(newsBean)
                    } else {
                        onError(ExceptionHandle.CustomException(newsBean.message, Integer.parseInt(newsBean.code)))
                    }
                }

                override fun onError(e: Throwable) {
                    val responseThrowable = ExceptionHandle.handleException(e, context)
                    iCallBack.error(responseThrowable)
                    // Calling onComplete here means every failure also reaches iCallBack.complete.
                    onComplete()
                }

                override fun onComplete() {
                    iCallBack.complete()
                }
            })
    }

    /**
     * Same flow without the cache, optionally showing the shared loading dialog; when data is null
     * nothing is subscribed and no callback fires.
     */
    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>,
        context: Context?,
        iCallBack: BaseCallBack<T>,
        show: Boolean = false,
    ) {
        data?.compose(lifecycleProvider.bindToLifecycle<T>())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    if (show) {
                        showLoadingDialog(context)
                    }
                    iCallBack.start(d)
                }

                override fun onNext(newsBean: T) {
                    // Dismissed on the first item and again in onComplete, so the dialog closes on
                    // success, on failure and on plain completion.
                    if (loadingDialog != null) {
                        loadingDialog!!.dismiss()
                    }
                    if (newsBean.isSuccess) {
                        iCallBack.success(newsBean)
                    } else {
                        onError(ExceptionHandle.CustomException(newsBean.message, Integer.parseInt(newsBean.code)))
                    }
                }

                override fun onError(e: Throwable) {
                    val responseThrowable = ExceptionHandle.handleException(e, context)
                    // Only this overload replaces a null message with an empty string before
                    // passing it to the callback.
                    if (responseThrowable.msg == null) responseThrowable.msg = ""
                    iCallBack.error(responseThrowable)
                    onComplete()
                }

                override fun onComplete() {
                    if (loadingDialog != null) {
                        loadingDialog!!.dismiss()
                    }
                    iCallBack.complete()
                }
            })
    }

    /**
     * No lifecycle binding here: the subscription lasts until the stream ends or the Disposable
     * handed to start is disposed.
     */
    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        context: Context?,
        iCallBack: BaseCallBack<T>,
    ) {
        data?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(newsBean: T) {
                    if (newsBean.isSuccess) {
                        iCallBack.success(newsBean)
                    } else {
                        onError(ExceptionHandle.CustomException(newsBean.message, Integer.parseInt(newsBean.code)))
                    }
                }

                override fun onError(e: Throwable) {
                    val responseThrowable = ExceptionHandle.handleException(e, context)
                    iCallBack.error(responseThrowable)
                    onComplete()
                }

                override fun onComplete() {
                    iCallBack.complete()
                }
            })
    }

    fun <T : BaseModel<*>> doTask(
        data: Observable<T>?,
        lifecycleProvider: LifecycleProvider<*>,
        context: Context?,
        iCallBack: BaseCallBack<T>,
        iCallBackDoNext: BaseCallBackDoNext<T>,
    ) {
        // runs on the io thread before results are delivered to the main thread
        val doNext: (T) -> Unit = { iCallBackDoNext.handleData(it) }
        // doOnNext sits after subscribeOn and before observeOn, so handleData sees each response
        // on an io thread before the success check, including responses that are later treated as
        // failures.
        data?.compose(lifecycleProvider.bindToLifecycle<T>())
            ?.subscribeOn(Schedulers.io())
            ?.doOnNext(doNext)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    iCallBack.start(d)
                }

                override fun onNext(newsBean: T) {
                    if (newsBean.isSuccess) {
                        iCallBack.success(newsBean)
                    } else {
                        onError(ExceptionHandle.CustomException(newsBean.message, Integer.parseInt(newsBean.code)))
                    }
                }

                override fun onError(e: Throwable) {
                    val responseThrowable = ExceptionHandle.handleException(e, context)
                    iCallBack.error(responseThrowable)
                    onComplete()
                }

                override fun onComplete() {
                    iCallBack.complete()
                }
            })
    }

    object NetManageProvideHolder {
        var INSTANCE = NetManageProvide()
    }

    companion object {
        val instance: NetManageProvide
            @JvmName("instance") get() = NetManageProvideHolder.INSTANCE
        fun getInstance() = instance
    }
}
