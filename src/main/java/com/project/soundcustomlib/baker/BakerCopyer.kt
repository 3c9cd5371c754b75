/*
 * Turns text into speech through a remote endpoint and plays it. getBakerToken stores the access
 * token that play sends with the text, so it must complete first. Audio bytes from the response
 * are written to a wav file and played by a MediaPlayer, and each new playback first stops the
 * previous one. Callers follow progress through prepared and completion, and delete or deleteAll
 * remove saved wav files.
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

/**
 * @description : 声音复刻类
 */
object BakerCopyer {
    private const val client_id = "YOUR_CLIENT_ID"
    private const val client_secret = "YOUR_CLIENT_SECRET"
    private val url = (System.getProperty("obex.server")?.trimEnd('/') ?: "https://openapi.data-baker.com") + "/tts_personal"
    internal val client: OkHttpClient = OkHttpClient.Builder().build()
    /**
     * Null until getBakerToken returns.
     */
    internal var bakerToken: String? = null

    private var mediaPlayer: WeakReference<MediaPlayer?>? = null
    private var activePlayer: MediaPlayer? = null
    var prepared : (()->Unit)? = null
    var completion : (()->Unit)? = null


    /**
     * Exceptions from the token request propagate to the caller, and bakerToken then keeps its old
     * value.
     */
    suspend fun getBakerToken(){
        val map = ArrayMap<String,String>().apply {
            put("grant_type","client_credentials")
            put("client_id", client_id)
            put("client_secret", client_secret)
        }
        val token = SoundCopyService.getServiceApi().getBakerToken(map)
        bakerToken = token.access_token
    }

    suspend fun play(text: String,voiceName: String){
        // The blocking execute() call runs on the IO dispatcher.
        withContext(Dispatchers.IO){
            val requestBody = FormBody.Builder()
                .add("text", text)
                .add("access_token", bakerToken!!)
                .add("domain", "1")
                .add("language", "ZH")
                .add("voice_name", voiceName)
                .build()
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            val response = client.newCall(request).execute()
            val body = response.body!!

            // A response with any non-audio content type, such as a JSON error body, is logged and
            // playback is skipped; "audio/wav" would pass.
            if (!body.contentType().toString().startsWith("audio")) {
                LogUtils.e("msg:{}", body.string())
                return@withContext
            }

            val ttsbytes: ByteArray = body.bytes()
            // The file name is fixed, so every call overwrites the previous result.
            val path = FileManager.manager.getWavPath() + "/test.wav"
            FileUtils.writeToFile(path,ttsbytes.decodeToString())
            play(ttsbytes,path)
        }

    }

    /**
     * With null bytes, the existing file at filePath is played as it is.
     */
    private fun play(bytes: ByteArray?,filePath: String){
        try {
            if (bytes != null) {
                val file = File(filePath)
                FileOutputStream(file).run {
                    write(bytes)
                    close()
                }
            }
            val fis = FileInputStream(filePath) //获取音频文件
            // stop and destroy reach the player through this weak reference; activePlayer keeps it reachable.
            stop()
            // activePlayer holds the new player strongly so the weak reference used by stop and
            // destroy stays valid.
            activePlayer = MediaPlayer()
            mediaPlayer = WeakReference(activePlayer)
            mediaPlayer?.get()?.run {
                setDataSource(fis.fd)
                // prepare is synchronous, so prepared fires once the player is ready and just
                // before start.
                prepare()
                prepared?.invoke()
                // 播放
                start()
                setOnCompletionListener {
                    completion?.invoke()
                }
            }

        }catch (e:Exception){
            // On any failure the player is released and completion still fires, so callers waiting
            // on it are not left hanging.
            e.printStackTrace()
            stop()

            completion?.invoke()

        }
    }

    fun stop() {
        try {
            mediaPlayer?.get()?.run {
                stop()
                release()
            }
            mediaPlayer = null
            activePlayer = null
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Unlike stop, this fires completion after releasing and leaves both fields set.
     */
    fun destroy(){
        try {
            mediaPlayer?.get()?.run {
                // 停止
                stop()
                // 释放
                release()
            }
            completion?.invoke()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * For voiceName "a" this targets "<wav path>/a.wav"; a missing file is ignored.
     */
    suspend fun delete(voiceName: String){
        val file = FileManager.manager.getWavPath() + "/" + voiceName + ".wav"
        if (File(file).exists()){
            File(file).delete()
        }
    }

    suspend fun deleteAll(){
        val path = FileManager.manager.getWavPath()
        // listFiles yields null when the directory is absent, and then nothing is deleted.
        File(path).listFiles()?.forEach {
            it.delete()
        }
    }
}
