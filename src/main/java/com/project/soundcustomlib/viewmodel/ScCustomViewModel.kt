/*
 * Holds the user's voice models, usage counts and delete outcomes in LiveData, filled by suspend
 * calls to the SoundCopyService API that run on the caller's coroutine. Uploading starts in
 * uploadVoiceModel, which scans the wav directory and fetches an upload token per file; uploadFile
 * sends the file, and on success addVoiceModel registers its URL with the server, then reloads the
 * count and the list. setContext must be called before getAddItem, which reads a string resource
 * through the weak reference.
 */
package com.project.soundcustomlib.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.FileManager
import com.project.qiniulibrary.UpLoadFileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.model.VoiceCountModel
import com.project.soundcustomlib.service.SoundCopyService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap

class ScCustomViewModel : ViewModel() {

    private var wrContext: WeakReference<Context>? = null
    val voiceData = MutableLiveData<List<UserBean>>()
    val voiceCount = MutableLiveData<VoiceCountModel>()
    val delete = MutableLiveData<Int>()
    private var serviceApi = SoundCopyService.getServiceApi()

    fun setContext(context: Context) {
        this.wrContext = WeakReference(context)
    }

    /**
     * Builds the "add" entry whose remark shows free over total, e.g. voiceFreeCount 3 and
     * voiceCount 5 give "(3/5)"; it throws if no live Context was set.
     */
    fun getAddItem(countModel: VoiceCountModel) = UserBean().apply {
        name = wrContext?.get()?.getString(R.string.customized_voice)!!
        remark = "(${countModel.voiceFreeCount}/${countModel.voiceCount})"
    }

    suspend fun getVoiceCount() {
        val model = serviceApi?.getVoiceUseTimes(ApiManager.voiceUserCount())
        if (model?.isSuccess!!) {
            // Assigning value must happen on the main thread, so callers run this suspend function
            // there.
            voiceCount.value = model.data
        }
    }

    suspend fun getVoiceModel() {
        val model = serviceApi?.getVoiceModel(
            ApiManager.voiceGet(), 2, 10000
        )
        // On failure only a log is written, so observers keep the previously posted list.
        if (model?.isSuccess!!) {
            voiceData.value = model.data?.records
        } else {
            LogUtils.e("请求失败")
        }
    }

    fun uploadVoiceModel(context: Context, map: Map<String, String>) {
        val dic = File(FileManager.manager.getWavPath())
        if (!dic.exists()) return
        val userId = SPUtil.getUserId(context)
        // each file in the wav directory is uploaded on its own coroutine
        dic.list { file, s ->
            MainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                val model = UpLoadFileManager.INSTANCES.getQIUNIUToken()
                if (model?.data?.token?.isEmpty() == true || model?.data?.host?.isEmpty() == true) {
                    LogUtils.e("msg", "error")
                } else {
                    val fileKey = UpLoadFileManager.INSTANCES.getKey("voice", userId, s)
                    // file is the scanned directory here, so this joins directory and entry name
                    // into the full path.
                    val filePath = file.absolutePath + "/" + s
                    LogUtils.e("msg..fileKey: $fileKey  ... .. filePath: $filePath")
                    uploadFile(map, fileKey, filePath, model?.data?.token, model?.data?.host)
                }
            }
            true
        }
    }

    private fun uploadFile(
        map: Map<String, String>,
        fileKey: String,
        filePath: String,
        qToken: String?,
        host: String?
    ) {
        try {
            UpLoadFileManager.INSTANCES.upLoadFile(fileKey, filePath, qToken) { result, isSuccess ->
                if (isSuccess) {
                    // Removing the uploaded wav keeps a later scan of the directory from sending
                    // it again.
                    if (File(filePath).exists()) File(filePath).delete()
                    LogUtils.e("文件上传成功" + ": $result")
                    MainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                        // The stored URL is host, a slash and the upload result, e.g. host "h" and
                        // result "k" give "h/k".
                        addVoiceModel(map, host + "/" + result.orEmpty())
                    }
                } else {
                    LogUtils.e("msg", "result error   $result")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun addVoiceModel(map: Map<String, String>, voiceUrl: String) {
        // The cast needs the caller to pass a HashMap; it writes into that same map, so every
        // file's upload reuses and overwrites its avatar and voiceUrl keys.
        val hashMap = map as HashMap<String, String>
        hashMap["avatar"] = ""
        hashMap["voiceUrl"] = voiceUrl
        val model = serviceApi?.addVoiceModel(ApiManager.voiceAdd(), hashMap)
        if (!model?.isSuccess!!) {
            LogUtils.e("添加失败")
            return
        }
        LogUtils.e("添加声音模型成功：" + model.data)
        //加载声音模型
        getVoiceCount()  //数量
        getVoiceModel() //数据
    }

    suspend fun deleteVoiceModel(id: Int, index: Int) {
        val model = serviceApi?.deleteVoiceModel(ApiManager.voiceUserDel(), id)
        if (model?.isSuccess!!) {
            // Observers get the removed row index on success and -1 on failure.
            delete.value = index
            LogUtils.e("删除声音模型成功：" + model.data)
        } else {
            delete.value = -1
            LogUtils.e("删除失败")
        }
    }
}
