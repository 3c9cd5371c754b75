/*
 * Checks the server for a newer Android build of this app and downloads the package with Aria.
 * check sends the package name and version code through the shared OTA service API and keeps the
 * returned model in versionModel. update then reads the url from that model, so check must finish
 * first or update downloads nothing. detach clears the API and network references, after which
 * check throws. writeResponseBodyToDisk is a separate path that streams an OkHttp body into a file
 * of its own.
 */
package com.project.otalibrary.manager

import android.content.Context
import android.util.ArrayMap
import android.util.Log

import com.arialyy.aria.core.Aria
import com.arialyy.aria.util.CheckUtil
import com.blankj.utilcode.util.AppUtils
import com.project.baselibrary.net.NetManageProvide
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.FileUtils
import com.project.otalibrary.action.IUpdate
import com.project.otalibrary.action.IUpdateCallback
import com.project.otalibrary.model.AppVersionModel
import com.project.otalibrary.service.NewOtaService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

class AppUpdater : BaseUpdater(), IUpdate {

    private var api: NewOtaService.NewOtaServiceApi? = null

    private var netM: NetManageProvide? = null

    private var iUpdateCallback: IUpdateCallback? = null

    private var context: Context? = null

    private var versionModel: AppVersionModel? = null

    private var trackIds = ArrayList<Long>()

    init {
        api = NewOtaService.serviceApi
        netM = NetManageProvide.instance
    }

    override fun detach() {
        api = null
        netM = null
    }

    override fun setUpdateCallback(iUpdateCallback: IUpdateCallback) {
        this.iUpdateCallback = iUpdateCallback
    }

    override fun autoUpdate() {

    }


    /**
     * After detach, api is null, the call is skipped, and the !! below throws NullPointerException
     * instead of returning.
     */
    override suspend fun check(): AppVersionModel {

        val map = ArrayMap<String, String>()
        map["type"] = "ANDROID"
        map["applicationId"] = AppUtils.getAppPackageName()
        map["versionCode"] = AppUtils.getAppVersionCode().toString()


        val model = api?.appUpdate(ApiManager.appUpdate(), map)

        Log.d("", "检测软件版本数据： " + model?.data?.appUpdate?.url)
        // Kept so that a later update call can read the download url.
        versionModel = model
        return model!!
    }

    override suspend fun update(context: Context) {
        CheckUtil.checkDGPathConflicts(
            true,
            getAppApkPath(context)
        )
        // A null model, data, appUpdate or url skips the download silently, with no callback.
        if (versionModel?.data?.appUpdate?.url != null) {
            val url = versionModel?.data?.appUpdate?.url
            Log.d("", "========开始下载=======")
            // The target is obexx1.apk from getAppApkPath, not the obexx.apk that
            // writeResponseBodyToDisk writes.
            // The package goes to the app's own external files folder, which needs no storage
            // permission; Aria's own check asks for ones that Android 13 no longer grants.
            Aria.download(this)
                .load(url)
                .ignoreCheckPermissions()
                .setFilePath(getAppApkPath(context))
                .create() //启动下载

        }
    }


    /**
     * Copies the body into obexx.apk under the root path from FileUtils.getRootPath2, replacing
     * any old file; true means every byte was written and both streams closed.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            try {
                val path = FileUtils.getRootPath2(context)
                val futureStudioIconFile = File(path + "obexx.apk")
                Log.e("", "writeResponseBodyToDisk() file=" + futureStudioIconFile.path)
                if (futureStudioIconFile.exists()) {
                    futureStudioIconFile.delete()
                }

                val fileReader = ByteArray(4096)
                // contentLength is -1 when the server sends no length, so the progress log then
                // shows "of -1".
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                // Reads into a 4096-byte buffer until read returns -1; a 10000-byte body can
                // arrive as 4096, 4096 and 1808, logging 4096, 8192 and 10000.
                while (true) {
                    val read = inputStream?.read(fileReader)
                    if (read != null) {
                        if (read == -1) {
                            break
                        }
                    }

                    outputStream.write(fileReader, 0, read!!)

                    fileSizeDownloaded += read.toLong()
                    Log.d("", "file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()

                return true
            } catch (e: IOException) {
                // An IOException from opening, reading or writing returns false, and the partial
                // file stays on disk.
                return false
            } finally {
                // The finally runs even after return true, so a close failure reaches the outer
                // catch and turns the result into false.
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            // closing the streams failed
            return false
        }
    }


}
