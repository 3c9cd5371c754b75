/*
 * Turns uncaught coroutine failures into log entries and user-facing toasts. The shared
 * exceptionHandler and each handler built by exception(target, callback) both end in handleError.
 * The per-call handler runs the caller's callback first and tags its log line with target.
 * handleError always dismisses the loading indicator, then chooses a toast from the exception
 * message.
 */
package com.project.commonlibrary.log

import com.blankj.utilcode.util.ToastUtils
import com.project.commonlibrary.R
import com.project.commonlibrary.utils.LoadingUtil
import com.project.commonlibrary.utils.RequestErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 *
 *协程异常捕获
 */
class CoroutineExceptionCapture {
    companion object {
        @get:JvmName("exceptionHandler")
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            // 这里捕获到异常处理
            Log.e("exceptionHandler", "协程捕获异常: ${exception.printStackTrace()}")
            handleError(exception)
        }

        // Callers read it in the getter form too.
        fun getExceptionHandler() = exceptionHandler

        fun exception(target: String, exception: () -> Unit): CoroutineExceptionHandler {
            return CoroutineExceptionHandler { _, throwable ->
                // 这里捕获到异常处理
                Log.e(
                    "coroutineExceptionHandler",
                    " " + target + " 协程捕获异常: ${throwable.printStackTrace()}"
                )
                // The caller's cleanup runs before the toast, so it can react even when the
                // message is null and no toast follows.
                exception()
                handleError(throwable)
            }
        }

        private fun handleError(exception: Throwable) {
            LoadingUtil.dismiss()
            exception.message?.let {
                when {
                    // For "HTTP 404 Not Found", splitting on spaces gives "404" at index 1, so
                    // handleTip(404) runs; if that token isn't numeric, the raw message is shown.
                    it.contains("HTTP") -> {  //HTTP 404 Not Found
                        val errorCode = it.split(" ")
                        val code = errorCode.getOrNull(1)?.toIntOrNull()
                        if (code != null) RequestErrorHandler.handleTip(code) else ToastUtils.showLong(it)
                    }

                    // Only reached when the message lacks "HTTP"; DNS failures show the no-network
                    // string instead of the raw text.
                    it.contains("Unable to resolve host") -> {
                        ToastUtils.showLong(R.string.figure_no_net_to_p2a)

                    }

                    else -> {
                        ToastUtils.showLong(it)
                    }
                }
            }
        }

    }
}
