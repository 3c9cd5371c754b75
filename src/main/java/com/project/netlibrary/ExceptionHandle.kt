/*
 * Maps any Throwable to a ResponeThrowable, checking types in order so the first matching branch
 * wins. CustomException keeps its own code and message, an HTTP error keeps its status code, and
 * the rest get one of the four codes declared here.
 */
package com.project.netlibrary

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns any failure of a request into a code and a message for the error callbacks.
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003

    class ResponeThrowable(val code: Int, var msg: String?) : Exception(msg)

    class CustomException(val msg: String?, val code: Int) : Throwable(msg)

    fun handleException(e: Throwable, context: Context?): ResponeThrowable = when {
        e is CustomException -> ResponeThrowable(e.code, e.msg)
        e is HttpException -> ResponeThrowable(e.code(), e.message())
        e is JsonParseException || e is JSONException -> ResponeThrowable(PARSE_ERROR, "解析错误")
        e is SocketTimeoutException -> ResponeThrowable(TIMEOUT_ERROR, "连接超时")
        /**
         * Reached only if no earlier branch matched. Given a context with no connected network,
         * even an unrelated failure is reported as a network error; with a null context, only
         * these two exception types count.
         */
        e is ConnectException || e is UnknownHostException || (context != null && !isNetWorkAvailable(context)) ->
            ResponeThrowable(NETWORK_ERROR, "网络连接失败")
        else -> ResponeThrowable(UNKNOWN, e.message ?: "未知错误")
    }

    @Suppress("DEPRECATION")
    fun isNetWorkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // activeNetworkInfo is null when no network is active, and the comparison with true then
        // gives false instead of throwing.
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
