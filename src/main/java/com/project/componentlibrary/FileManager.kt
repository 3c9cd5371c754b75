/*
 * Builds per-user storage paths under the app's external files directory and pulls file names out
 * of paths or URLs. One shared instance is reached through manager; initContext must run on it
 * before getWavPath or getFileLocalPathByURL, which use the stored context. Recordings go in a wav
 * folder under the root, and a URL is matched to a local copy by its last path segment.
 */
package com.project.componentlibrary

import android.content.Context
import com.project.commonlibrary.utils.SPUtil
import java.io.File

open class FileManager {
    private val rootDir = "obexx"

    protected var context: Context? = null
    /**
     * 必须初始化 上下文
     */
    fun initContext(context: Context) {
        this.context = context.applicationContext
    }

    //单例模式 （manager by lazy）
    companion object {
        val manager by lazy { FileManager() }
    }

    /**
     * 根路径
     */
    fun getRootPath(context: Context) =
        context.getExternalFilesDir("")?.absolutePath + File.separator + rootDir + "_" + SPUtil.getUserId(context)

    /**
     * 录制的文件存储地址
     */
    fun getFilePath(context: Context): String {
        val voiceFile =
            File(getRootPath(context) + File.separator + "wav", System.currentTimeMillis().toString() + ".wav")
        createFile(voiceFile)
        return voiceFile.absolutePath
    }


    fun getWavPath() = getRootPath(context!!) + File.separator + "wav"

    /**
     * 返回本地地址
     */
    fun getFileLocalPathByURL(voiceUrl: String?): String? {
        val fileName = getFileNameByPath(voiceUrl) ?: return null
        return getFilePathByFileName(fileName)
    }

    private fun getFilePathByFileName(fileName: String): String? {
        var localFile = context?.let { File(getRootPath(it) + File.separator + "wav", fileName) }
        if (localFile != null && localFile.exists()) {
            return localFile.absolutePath
        }
        return null
    }

    fun createFile(file: File) {
        if (file.exists()) {
            return
        }
        // Only the parent directories are made here; the file itself is not created.
        file.parentFile?.mkdirs()
    }

    /**
     * @param path 文件的路径
     * @return 文件名称 默认有.符
     */
    fun getFileNameByPath(path: String?, hasDot: Boolean = true): String? {
        var tempPath = path?.substring(path.lastIndexOf("/") + 1)
        if (!hasDot) {
            tempPath = tempPath?.substringBefore(".")
        }
        return tempPath
    }

    fun sameFileName(url: String?, localPath: String?): Boolean {
        if (url == localPath) {
            return true
        }
        return getFileNameByPath(url) == getFileNameByPath(localPath)
    }
}
