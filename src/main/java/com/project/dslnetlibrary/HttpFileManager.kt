/*
 * doTask runs the call synchronously inside Observable.create on the io scheduler. It streams the
 * body into filePath and emits a percent only when it changes. On the main thread, each emission
 * calls downProgress(percent, false). A failure deletes the partial file, maps it through
 * ExceptionHandle, calls errorCallBack and then callBack(false). Completion calls
 * downProgress(100, true) and then callBack(true).
 */
package com.project.dslnetlibrary

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import java.io.File

/**
 * Downloads the body of call into filePath on the io scheduler; progress (percent, done) and the
 * result arrive on the main thread.
 */
class HttpFileManager(
        private val call: Call<ResponseBody>?,
        private val filePath: String?,
        private val downProgress: ((Int, Boolean) -> Unit)?,
        private val callBack: ((Boolean) -> Unit)?,
        private val errorCallBack: ((Int, String) -> Unit)?
) {
    fun doTask() {
        // When call or filePath is null, nothing runs and no callback fires.
        if (call == null || filePath == null) return
        Observable.create<Int> { emitter ->
            val response = call.execute()
            val body = response.body()
            // Throwing inside create sends the failure to the error handler, and HttpException
            // keeps the response's status code.
            if (!response.isSuccessful || body == null) throw HttpException(response)
            val total = body.contentLength()
            val file = File(filePath)
            // Creates any missing parent directories; when the path has no parent, nothing is
            // created.
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    var done = 0L
                    var last = -1
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        // For example, with total 2,000,000 and done 500,000 the result is 25. If
                        // contentLength is unknown (-1), every emission is 0 until completion
                        // reports 100.
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        // Emitting only on change caps the events at about 101, however many 8 KB
                        // chunks arrive.
                        if (percent != last) emitter.onNext(percent).also { last = percent }
                    }
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downProgress?.invoke(it, false) }, { e ->
                    File(filePath).delete()
                    // The partial file has already been removed. A null context skips the
                    // connectivity check, so unmatched failures report UNKNOWN.
                    val t = ExceptionHandle.handleException(e, null)
                    errorCallBack?.invoke(t.code, t.msg)
                    callBack?.invoke(false)
                }, {
                    // Reports 100 even when the size was unknown and the progress stayed at 0.
                    downProgress?.invoke(100, true)
                    callBack?.invoke(true)
                })
    }
}
