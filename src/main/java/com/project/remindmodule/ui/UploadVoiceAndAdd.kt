/*
 * Gets an upload token, uploads the recorded voice file under fileKey and, on success, passes the
 * file URL to activity.addRemind. The current time is sent as createTime, with type 1 and the
 * duration as a string. A missing token or host, or a failed upload, is reported through
 * updateNotification(false, "", 1).
 */
package com.project.remindmodule.ui

import com.project.commonlibrary.log.Log
import com.project.qiniulibrary.UpLoadFileManager

/**
 * 描述: 上传语音到七牛云并提交添加提醒。
 */
internal suspend fun uploadVoiceFile(
    manager: UpLoadFileManager,
    activity: RemindUpdateActivity,
    fileKey: String,
    filePath: String,
    repetition: String,
    cycle: String,
    reminderTime: String,
    duration: Int
) {
    val qinNiuModel = manager.getQIUNIUToken()
    // Both values are required: the token is passed to the upload and the host is used to build
    // the URL.
    if (!qinNiuModel.data?.token.isNullOrEmpty() && !qinNiuModel.data?.host.isNullOrEmpty()) {
        manager.upLoadFile(fileKey, filePath, qinNiuModel.data?.token) { result, isSuccess: Boolean ->
            if (isSuccess) {
                val url = manager.getUrl(fileKey, qinNiuModel.data?.host)
                val createTime = System.currentTimeMillis().toString()
                val type = 1
                activity.addRemind(url, repetition, cycle, reminderTime, createTime, type, duration.toString())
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
