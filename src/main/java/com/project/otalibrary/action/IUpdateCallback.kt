/*
 * Receives a version request's result: success gets the app version model, while error gets a
 * response throwable that may be null.
 */
package com.project.otalibrary.action

import com.project.netlibrary.ExceptionHandle
import com.project.otalibrary.model.AppVersionModel

import io.reactivex.rxjava3.disposables.Disposable

interface IUpdateCallback {

    fun success(t: AppVersionModel)

    fun error(dataEx: ExceptionHandle.ResponeThrowable?)

    fun start(d: Disposable) {

    }

    fun complete() {

    }


}
