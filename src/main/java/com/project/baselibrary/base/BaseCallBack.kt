/*
 * Callbacks for a request yielding a BaseModel: start receives its Disposable, and error receives
 * a ResponeThrowable.
 */
package com.project.baselibrary.base

import com.project.netlibrary.ExceptionHandle
import io.reactivex.rxjava3.disposables.Disposable

interface BaseCallBack<T : BaseModel<*>> {
    fun success(t: T)
    fun error(dataEx: ExceptionHandle.ResponeThrowable)
    fun start(d: Disposable)
    fun complete()
}
