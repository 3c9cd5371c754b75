/*
 * Loads the user's voice list and picks the voice that matches the device's current appearance,
 * then sends text playback to one of two speech engines. getCurrentVoiceData fetches the current
 * voice model and passes it to getDeviceCurrentAppearance, which fetches the appearance and sets
 * currentVoice to the entry with the same gender, or to a built-in default when the list is empty.
 * voiceData and currentVoice are written through value, so callers must resume these suspend
 * functions on the main thread. play and stop choose the engine by sdkType, while playWithEmotion
 * always uses the Baker emotion synthesizer.
 */
package com.project.soundcustomlib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.api.ApiManager
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerEmotionSynthesizer
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.model.CurrentVoiceModel
import com.project.soundcustomlib.model.DeviceAppearanceModel
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.model.VoiceModel
import com.project.soundcustomlib.service.SoundCopyService

class ScSpeakViewModel : ViewModel() {
    val voiceData = MutableLiveData<List<UserBean>>()
    val currentVoice = MutableLiveData<UserBean>()

    /**
     * Fetched once at construction; each request below goes through it and is skipped when it is
     * null.
     */
    private var serviceApi = SoundCopyService.getServiceApi()
    suspend fun getVoiceData() {
        var response: VoiceModel? = null
        serviceApi?.let {
            val header = ApiManager.voiceGet()
            response = it.getVoiceModel(header, 1, 10000)
        }

        if (response?.isSuccess!!) {
            // Publishes the records list, or null when the response has no data.
            voiceData.value = response!!.data?.records
        } else {
            LogUtils.e("请求失败")
        }
    }

    suspend fun getCurrentVoiceData() {
        var response: CurrentVoiceModel? = null
        serviceApi?.let {
            val header = ApiManager.voiceUserGet()
            response = it.getCurrentVoiceModel(header)
        }
        if (response?.isSuccess!!) {
            LogUtils.e("获取当前声音模型： ${response!!.data.toString()}")
            // Chains into the appearance request, so currentVoice changes only after both requests
            // succeed.
            getDeviceCurrentAppearance(response!!.data)
        } else {
            LogUtils.e("请求失败")
        }
    }

    private suspend fun getDeviceCurrentAppearance(voiceModel: CurrentVoiceModel?) {
        var response: DeviceAppearanceModel? = null
        serviceApi?.let {
            val header = ApiManager.syncAppearance
            response = it.getDeviceCurrentAppearance(header)
        }
        if (response?.isSuccess!!) {
            LogUtils.e("获取当前形象： ${response!!.data.toString()}")
            // A null voice model or a null list leaves currentVoice unchanged.
            if (voiceModel != null) {
                voiceModel.list?.let {
                    if (it.isEmpty()) {
                        response!!.data?.let { data ->
                            val voice = defaultVoice(gender = data.gender)
                            currentVoice.value = voice
                        }
                    } else {
                        // Each matching entry overwrites currentVoice, so with several same-gender
                        // entries the last one wins, and with no match the old value stays.
                        it.forEach {
                            if (it.gender == response!!.data?.gender) {
                                currentVoice.value = it
                            }
                        }
                    }
                }
            }
        } else {
            LogUtils.e("请求失败")
        }
    }

    /**
     * Gender 2 gets the preset with id "1" and gender 2; any other value, such as 0 or 1, gets the
     * preset with id "3" and gender 1.
     */
    private fun defaultVoice(gender: Int): UserBean {
        val voice = UserBean()
        if (gender == 2) {
            voice.id = "1"
            voice.name = "娇娇"
            voice.voiceName = "Jiaojiao"
            voice.gender = 2
            voice.avatar = "http://media.example/voice/jiaojiao.png"
            voice.type = "1"
            voice.userId = "0"
            voice.expireTime = 253402300799000
            voice.voiceUrl = ""
            voice.status = 2
            voice.remark = ""
            voice.createTime = 1698144865000
            voice.updateTime = 1698144869000
        } else {
            voice.id = "3"
            voice.name = "天天"
            voice.voiceName = "Tiantian"
            voice.gender = 1
            voice.avatar = "http://media.example/voice/tiantian.png"
            voice.type = "1"
            voice.userId = "0"
            voice.expireTime = 253402300799000
            voice.voiceUrl = ""
            voice.status = 2
            voice.remark = ""
            voice.createTime = 1698144935000
            voice.updateTime = 1698144937000
        }

        return voice
    }


    suspend fun play(userBean: UserBean, text: String) {

        // Any sdkType other than these two plays nothing.
        when (userBean.sdkType) {
            "databaker" -> {
                BakerTextSynthesizer.instance.play(userBean.voiceName, text)
            }

            "xunfei" -> {
                AiuiManager.instance.play(userBean.voiceName, text)
            }
        }
    }

    /**
     * 表情TTS
     */
    suspend fun playWithEmotion(userBean: UserBean, text: String, emoType: String) {
        // Ignores sdkType, and passes text before voiceName, which is the reverse of the order in
        // play.
        BakerEmotionSynthesizer.play(text, userBean.voiceName, emoType)
    }

    suspend fun stop(userBean: UserBean) {
        // Uses the same dispatch as play, so a voice stops on the engine that played it.
        when (userBean.sdkType) {
            "databaker" -> {
                BakerTextSynthesizer.instance.stop()
            }

            "xunfei" -> {
                AiuiManager.instance.cancel()
            }
        }
    }
}
