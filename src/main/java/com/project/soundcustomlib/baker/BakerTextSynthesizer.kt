/*
 * Wraps the vendor synthesizer in a shared instance that speaks text in a chosen voice and reports
 * when playback finishes. initBakerSynthesizer must be called before play; otherwise the null-safe
 * calls skip every setter and nothing happens. getBakerToken should also run first so that a token
 * is passed along. Playback starts from the callback once the audio is prepared, and the finish is
 * forwarded to completion.
 */
package com.project.soundcustomlib.baker

import android.content.Context
import android.util.ArrayMap

import com.baker.sdk.basecomponent.bean.BakerError
import com.databaker.synthesizer.BakerMediaCallback
import com.databaker.synthesizer.BakerSynthesizer
import com.project.soundcustomlib.R
import com.project.soundcustomlib.service.SoundCopyService

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* 声音复刻文本语音合成封装类
* */
class BakerTextSynthesizer {

    /**
     * Held weakly so the singleton does not keep an Activity or other Context alive.
     */
    private var context: WeakReference<Context>? = null

    private var bakerToken: String? = null

    private var bakerSynthesizer: BakerSynthesizer? = null

    var completion: (() -> Unit)? = null

    companion object {
        const val clientId = "YOUR_CLIENT_ID"
        const val clientSecret = "YOUR_CLIENT_SECRET"

        val instance = BakerTextSynthesizer()
    }

    fun initBakerSynthesizer(context: Context) {
        this.context = WeakReference(context)
        bakerSynthesizer =
            BakerSynthesizer(context, clientId, clientSecret)
    }

    /**
     * Playback is started here rather than right after start(), so audio plays only once the
     * synthesizer reports it is ready.
     */
    private val bakerMediaCallback = object : BakerMediaCallback() {
        override fun noPlay() {}
        override fun playing() {}
        override fun onPrepared() {
            bakerSynthesizer?.bakerPlay()
        }

        /**
         * 播放缓冲进度
         *
         * @param percent 进度
         */
        override fun onCacheAvailable(percent: Int) {}

        /**
         * 播放完成
         */
        override fun onCompletion() {
            completion?.invoke()
        }

        /**
         * @param error 错误信息
         */
        override fun onError(error: BakerError) {}
    }

    suspend fun play(voiceName: String, text: String) {
        withContext(Dispatchers.IO) {
            // Empty text falls back to the default string resource, which is null if the context
            // has been collected.
            val playbackContent = text.ifEmpty { context?.get()?.getString(R.string.default_voice_text) }
            var playbackContentStr = playbackContent
            // These two voice names always get a fixed English sentence in place of whatever text
            // was given.
            if (voiceName in arrayOf("Beianna", "Beihanna")) {
                playbackContentStr = "Every day is full of vitality, live a good life! Enjoy every day to live up to it"
            }
            bakerSynthesizer.also { b ->
                b?.setText(playbackContentStr)
                b?.setBakerCallback(bakerMediaCallback)
                b?.voice = voiceName
                // 语言：中文 ZH
                b?.language = "ZH"
                b?.ttsToken = bakerToken
                // 音量
                b?.volume = 9
                // 语速
                b?.speed = 5f
                // 音调
                b?.pitch = 5f
                // 数字读法
                b?.setInterval(1)
                // 开启字幕
                b?.setEnableSubtitles(1)
                // 音频类型
                b?.setAudioType(4)
                // 句尾不静音
                b?.setSilence(0)

                b?.start()
            }
        }
    }

    fun stop() {
        // bakerStop is called only while the synthesizer reports it is playing, so stop does
        // nothing when idle.
        if (bakerSynthesizer != null && bakerSynthesizer?.isPlaying == true) {
            bakerSynthesizer?.bakerStop()
        }
    }

    suspend fun getBakerToken() {
        val map = ArrayMap<String, String>()
        map["grant_type"] = "client_credentials"
        map["client_id"] = clientId
        map["client_secret"] = clientSecret

        val bakerTokenModel =
            SoundCopyService.getServiceApi().getBakerToken(map)
        // The token is stored for the next play call rather than returned.
        this.bakerToken = bakerTokenModel.access_token
    }
}
