/*
 * Sends the chosen voice model id to the voice service and publishes the response. setVoiceModel
 * posts the id as a one-entry form map to the endpoint from ApiManager.voiceUserSet(), logs the
 * outcome and stores the response in setVoiceResult for observers.
 */
package com.project.soundcustomlib.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.api.ApiManager
import com.project.soundcustomlib.service.SoundCopyService

import org.json.JSONObject

class SpeakerListViewModel : ViewModel() {
    val setVoiceResult = MutableLiveData<BaseModel<JSONObject>>()
    val compoundText = MutableLiveData<String>()
    private val serviceApi = SoundCopyService.getServiceApi()

    suspend fun setVoiceModel(id: String) {
        val map: MutableMap<String, String> = ArrayMap()
        map["id"] = id
        val result = serviceApi?.setVoiceModel(ApiManager.voiceUserSet(), map)
        // A null result, including when serviceApi is null, throws here and setVoiceResult is left
        // unchanged.
        if (result?.isSuccess()!!) {
            LogUtils.e("设置成功")
        } else
            LogUtils.e("设置失败: ${result.data}")
        // Setting value directly means this suspend function must be called on the main thread.
        setVoiceResult.value = result
    }
}
