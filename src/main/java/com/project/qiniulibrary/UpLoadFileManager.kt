/*
 * Uploads local files to Qiniu storage through one shared UploadManager, and builds the storage
 * keys and public URLs for them. A caller fetches a token from the server with getQIUNIUToken,
 * builds a key with getKey, and passes both to upLoadFile, upLoadZip or upLoadMultiFile. The
 * manager is built lazily on first upload. When RetrofitBaseApi.server() returns an address,
 * uploads go over plain HTTP to that host and port as a fixed zone; otherwise the default
 * configuration is used. Every upload shares one UploadOptions whose progress handler does
 * nothing.
 */
package com.project.qiniulibrary

import android.webkit.MimeTypeMap
import com.project.commonlibrary.api.ApiManager
import com.project.dslnetlibrary.RetrofitBaseApi
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The constructor is private, so INSTANCES is the only way to get an instance.
 */
class UpLoadFileManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * instance.
         */
        val INSTANCES: UpLoadFileManager by lazy { UpLoadFileManager() }
    }

    /**
     * 七牛上传管理对象
     */
    private val uploadManager: UploadManager by lazy {
        // With the stand-in setting (RetrofitBaseApi.SERVER) uploads go to the stand-in server.
        RetrofitBaseApi.server()?.let { UploadManager(Configuration.Builder().useHttps(false).zone(FixedZone(arrayOf("${it.host}:${it.port}"))).build()) } ?: UploadManager()
    }
    /**
     * 七牛上传状态回调
     */
    private val progressHandler = { key: String, percent: Double ->
    }
    /**
     * 七牛上传配置配置对象
     */
    private val options by lazy { UploadOptions(null, null, false, progressHandler, null) }
    /**
     * 得到一个完整的文件路径
     * @param business 业务
     * @param uid 文件拥有者的id
     * @param fileName 具体的文件名带格式（1455.jpg）
     */
    fun getKey(business: String, uid: String, fileName: String): String {
        // For example, getKey("avatar", "42", "1455.jpg") gives "avatar/42/1455.jpg", which is
        // used as the upload key and as the input to getUrl.
        return "$business/$uid/$fileName"
    }

    fun getUrl(fileKey: String, host: String?): String {
        // For example, host "h" and key "a/b.jpg" give "h/a/b.jpg". A null host is rendered as the
        // text "null".
        return "$host/$fileKey"
    }


    fun getFileNameByPath(path: String, hasDot:Boolean = true): String {
        // lastIndexOf returns -1 when there is no slash, so +1 keeps the whole path. For example,
        // "/x/pic.tar.gz" gives "pic.tar.gz", or "pic" when hasDot is false, because the cut
        // happens at the first dot.
        val substring = path.substring(path.lastIndexOf("/") + 1)
        return if (hasDot) substring else substring.substringBefore(".")
    }

    /**
     * 从服务端获取七牛token
     */
    suspend fun getQIUNIUToken(): QinNiuModel {
        return QiniuApiService.qiNiuServiceApi.getQinNiuToken(ApiManager.qiniuToken())
    }

    /**
     * 从服务端获取七牛token
     */
    suspend fun getQIUNIUToken(fileKey: String): QinNiuModel {
        val map = mutableMapOf<String, String>()
        map["filePath"] = fileKey
        // The key is sent as "filePath", so the server can issue a token for that specific object.
        return QiniuApiService.qiNiuServiceApi.getQinNiuToken(ApiManager.qiniuTokenKey(),map)
    }

    /**
     *@param fileKey 文件路径
     *@param filePath 文件本地路径
     *@param qToken 上传的token
     *@param callBack 上传完成的回调（plaintext：上传文件路径，isSuccess是否上传成功）
     */
    fun upLoadFile(
        fileKey: String,
        filePath: String,
        qToken: String?,
        callBack: (plaintext: String?, isSuccess: Boolean) -> Unit
    ) {
        // The upload runs asynchronously. On success the callback receives the key, and on failure
        // it receives Qiniu's error text.
        uploadManager.put(
            filePath,
            fileKey,
            qToken,
            { _, info, _ ->
                if (info.isOK)
                    callBack(fileKey, true)
                else
                    callBack(info.error, false)
            },
            options
        )
    }

    /**
     * 在io线程依次同步上传多个文件，全部完成后在主线程按顺序回调结果
     */
    fun upLoadMultiFile(
        fileKeys: List<String>,
        filePaths: List<String>,
        qToken: String?,
        callBack: (List<Pair<String, Boolean>>) -> Unit
    ) {
        // Both onNext and onComplete run on the main thread in emission order, so result follows
        // the order of filePaths.
        val result = arrayListOf<Pair<String, Boolean>>()
        // Uploads run one after another on an IO thread. fileKeys needs at least as many entries
        // as filePaths, because an indexing exception reaches the empty error handler and callBack
        // never runs.
        val observable = Observable.create<Pair<String, Boolean>> { imitter ->
            filePaths.forEachIndexed { index, path ->
                imitter.onNext(upLoadSync(fileKeys[index], path, qToken))
            }
            imitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onNext: (Pair<String, Boolean>) -> Unit = { result.add(it) }
        observable.subscribe({ onNext.invoke(it) }, {}, { callBack.invoke(result) })

    }

    private fun upLoadSync(fileKey: String, filePath: String, qToken: String?): Pair<String, Boolean> {
        try {
            // syncPut blocks the calling thread, which is why this is only reached from the IO
            // scheduler.
            val response = uploadManager.syncPut(
                filePath,
                fileKey,
                qToken,
                options
            )
            // The first value is the key on success or the error text on failure, so callers must
            // check the Boolean.
            return (if (!response.isOK) response.error else fileKey) to response.isOK
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception becomes a fixed message, so one failing file does not stop the
            // remaining uploads.
            return "error upload" to false
        }
    }

    fun getMimeType(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        // Returns null when the path has no extension that Android recognises.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Works the same as upLoadFile, except that success reports a null message instead of the key.
     */
    fun upLoadZip(zipPath: String, fileKey: String, qtoken: String, callBack: (err: String?, ok: Boolean) -> Unit) {
        uploadManager.put(
            zipPath,
            fileKey,
            qtoken,
            { _, info, _ ->
                if (info.isOK)
                    callBack.invoke(null, true)
                else
                    callBack.invoke(info.error, false)
            },
            options
        )
    }


}
