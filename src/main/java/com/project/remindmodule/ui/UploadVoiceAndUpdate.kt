/*
 * Runs the same token, upload and URL steps as uploadVoiceFile, but on success calls
 * activity.updateRemind with remId so an existing remind is changed. It sends the duration as an
 * Int and no creation time. A missing token or host, or a failed upload, calls
 * updateNotification(false, "", 1) and logs the error.
 */
package com.project.remindmodule.ui

import com.project.commonlibrary.log.Log
import com.project.qiniulibrary.UpLoadFileManager

/**
 * 描述: 上传语音到七牛云并提交更新提醒。
 */
internal suspend fun uploadVoiceUpdate(
    manager: UpLoadFileManager,
    activity: RemindUpdateActivity,
    fileKey: String,
    filePath: String,
    repetition: String,
    cycle: String,
    reminderTime: String,
    remId: String,
    duration: Int
) {
    val qinNiuModel = manager.getQIUNIUToken()
    if (!qinNiuModel.data?.token.isNullOrEmpty() && !qinNiuModel.data?.host.isNullOrEmpty()) {
        // The result arrives in this callback, so updateRemind runs only after the upload reports
        // success.
        manager.upLoadFile(fileKey, filePath, qinNiuModel.data?.token) { result, isSuccess: Boolean ->
            if (isSuccess) {
                val url = manager.getUrl(fileKey, qinNiuModel.data?.host)
                val type = 1
                activity.updateRemind(url, repetition, cycle, reminderTime, remId, type, duration)
            } else {
                activity.updateNotification(false, "", 1)
                Log.e("msg", "result error   $result")
            }
        }
    } else {
        Log.e("msg", "error")
        activity.updateNotification(false, "", 1)
    }
}
