/*
 * After an asynchronous result arrives, saves the current model as JSON, zips its directory,
 * uploads the zip and registers the resulting URL as the appearance. File work runs inside a block
 * posted through the activity's handlerPost. The token request and upload start in a coroutine on
 * the activity. Registration runs on mainScope. A missing token or host, or a failed upload, ends
 * in handleError.
 */
package com.project.u3dmodule.ui

import android.text.TextUtils
import com.project.ankolibrary.ak.zipFrom
import com.project.ankolibrary.ak.zipOutputStream
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.qiniulibrary.UpLoadFileManager
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.unitymanagerlibrary.callback.AsynCallBack
import java.io.File
import kotlinx.coroutines.launch

/**
 * customFgModel's timestampFileName names both the JSON directory and the zip file; the activity
 * supplies scopes, the presenter and error handling.
 */
class UpLoadCallback(val activity: U3DCustomActivity, val customFgModel: CustomFigureModel) :
    AsynCallBack {

    /**
     * type and msg are not read, so every result starts the same save, zip and upload sequence.
     */
    override fun onResult(type: Int, msg: String) {
        // Order matters: the JSON is saved before its directory is zipped, and the old zip is
        // deleted first so zipFrom writes a fresh file.
        activity.handlerPost(delayed = 0L, block = {


            val json = ManagerParseModel.convertModelToJson()
            //保存 模型json 文件 用于上传
            ManagerParseFile.saveJsonModel(
                activity.applicationContext,
                json,
                customFgModel.timestampFileName
            )
            //源文件路径，即需要进行压缩的文件路径
            val sourcePath: String =
                ManagerParseFile.getFileJsonDir(
                    activity.applicationContext,
                    customFgModel.timestampFileName
                )
            //保存的zip文件路径
            val targetPath: String =
                ManagerParseFile.getFileZip(
                    activity.applicationContext,
                    customFgModel.timestampFileName
                )
            //先去删除，再保存
            ManagerParseFile.deleteFileZip(targetPath)

            Log.e("zip", "压缩的文件名：  $targetPath  源文件目录$sourcePath")

            zipFrom(
                zipOutputStream(
                    File(targetPath)
                ),
                sourcePath
            )


            val UpLoadFileManager = UpLoadFileManager.INSTANCES
            val filePath = targetPath // 要上传的路径
            val fileName: String = UpLoadFileManager.getFileNameByPath(filePath)
            val userId = SPUtil.getUserId(activity.applicationContext) // 用户id
            val key: String =
                UpLoadFileManager.getKey("appearance", userId, fileName) // 上传文件的key

            activity.launch(CoroutineExceptionCapture.exceptionHandler) {
                //请求 得到token
                val uploadModel = UpLoadFileManager.getQIUNIUToken(key)

                // Both values come from the nullable data field, so a null data yields null for
                // each.
                val token: String? = uploadModel.data?.token
                val host: String? = uploadModel.data?.host

                // TextUtils.isEmpty is true for null as well as empty text, so the String casts
                // below are reached only with non-empty values.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(host)) {
                    activity.handleError()
                } else
                    UpLoadFileManager.upLoadFile(key, filePath, token as String) { _, isResult ->
                        if (isResult) {
                            // The URL is built from the same key used for the upload, plus the
                            // host returned with the token.
                            val faceUrl = UpLoadFileManager.getUrl(key, host as String)
                            //上传 外形资源的 对应文档
                            activity.mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
                                // setUpNotification is passed as a function reference for
                                // upLoadAppearance to call.
                                activity.u3dPresent.upLoadAppearance(
                                    faceUrl,
                                    customFgModel,
                                    activity::setUpNotification
                                )
                            }
                        } else {
                            // A failed upload goes through the same handleError path as a missing
                            // token or host.
                            activity.handleError()
                        }
                    }

            }


        })
    }


    /**
     * Returns a fixed key, so every instance reports the same key.
     */
    override fun getFunKey(): String {
        return "CHANGE_CAPTURE_KEY"
    }
}
