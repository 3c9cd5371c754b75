/*
 * Sends text with a voice name and emotion type to a speech endpoint over HTTP, saves the returned
 * audio as a wav file and plays it with one MediaPlayer held by this object. getBakerToken must
 * run before play, because the request reads the stored token with a non-null assertion. Each
 * playback stops and releases the previous player first. The completion callback fires both when
 * audio ends and when playback setup fails.
 */
package com.project.soundcustomlib.baker

import android.media.MediaPlayer
import android.util.ArrayMap

import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.utils.FileUtils
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.service.SoundCopyService

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object BakerEmotionSynthesizer {

    private val client = OkHttpClient.Builder()
        .build()

    /**
     * The base address comes from the "obex.server" system property with any trailing slash
     * removed, or falls back to the built-in host; "/tts" is appended either way.
     */
    private val url = (System.getProperty("obex.server")?.trimEnd('/') ?: "https://openapi.data-baker.com") + "/tts"
    private val client_id = "YOUR_CLIENT_ID"
    private val client_secret = "YOUR_CLIENT_SECRET"
    private var mediaPlayer: WeakReference<MediaPlayer>? = null
    /**
     * A strong reference kept beside the weak one, so the current player cannot be collected while
     * it plays.
     */
    private var activePlayer: MediaPlayer? = null
    var completion: (() -> Unit)? = null
    var prepared: (() -> Unit)? = null
    private var bakerToken: String? = null

    suspend fun getBakerToken() {
        val map = ArrayMap<String, String>()
        map["grant_type"] = "client_credentials"
        map["client_id"] = client_id
        map["client_secret"] = client_secret

        val bakerTokenModel =
            SoundCopyService.getServiceApi().getBakerToken(map)
        this.bakerToken = bakerTokenModel.access_token
    }

    // 情感语音合成
    suspend fun play(text: String, voiceName: String,  emoType: String) {
        withContext(Dispatchers.IO) {
            val request =
                Request.Builder().url(url)
                    .post(FormBody.Builder().add("text", text).add("access_token", bakerToken!!)
                        .add("domain", "1").add("language", "ZH")
                        .add("voice_name", voiceName)
                        .add("emo_type", emoType)
                        .build()
                    ).build()
            val response = client.newCall(request).execute()
            val body = response.body!!
            val string = body.contentType().toString()
            // A content type that is not audio means the server sent a text reply instead of
            // speech, so it is logged and nothing plays.
            if (!string.startsWith("audio")) {
                val msg = body.string()
                LogUtils.e("msg:{}", msg)
                return@withContext
            }
            val array = body.bytes()
            val dir = FileManager.manager.getWavPath()
            // Every synthesis uses the same file name, so each call replaces the previous result.
            val path = "$dir/test.wav"
            FileUtils.writeToFile(path, array.decodeToString())
            play(array, path)
        }
    }

    /**
     * bytes may be null to replay a file already at filePath; otherwise they are written there
     * first.
     */
    internal fun play(bytes: ByteArray?, filePath: String) {
        try {
            bytes?.let {
                val f = File(filePath)
                val out = FileOutputStream(f)
                out.write(it)
                out.close()
            }
            val inputStream = FileInputStream(filePath)
            // Releasing the old player before creating the new one keeps two clips from
            // overlapping.
            stop()
            mediaPlayer = WeakReference(MediaPlayer().also { activePlayer = it })
            mediaPlayer?.get()?.run {
                setDataSource(inputStream.fd)
                // prepare is synchronous, so prepared fires after the source is ready and just
                // before start.
                prepare()
                prepared?.invoke()
                start()
                setOnCompletionListener {
                    completion?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
            completion?.invoke()
        }
    }

    fun stop() {
        try {
            mediaPlayer?.get()?.stop()
            mediaPlayer?.get()?.release()
            mediaPlayer = null
            activePlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike stop, this keeps the references and invokes completion even if nothing was playing.
     */
    fun destroy() {
        try {
            mediaPlayer?.get()?.stop()
            mediaPlayer?.get()?.release()
            completion?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun delete(voiceName: String) {
        val dir = FileManager.manager.getWavPath()
        val path = "$dir/${voiceName}.wav"
        if (File(path).exists()) {
            File(path).delete()
        }
    }

    suspend fun deleteAll() {
        val dir = FileManager.manager.getWavPath()
        // listFiles returns null when the directory is absent, and then nothing is deleted.
        val files = File(dir).listFiles()
        files?.forEach { it.delete() }
    }
}
