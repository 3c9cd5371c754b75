/*
 * Hooks for an APK download: start, progress, error message and finished file path.
 */
package com.project.otalibrary.action

interface DownloadApkListener {
    fun onStart()
    fun onProgress(p: Int)
    fun onError(msg: String)
    fun onFinish(path: String)
}
