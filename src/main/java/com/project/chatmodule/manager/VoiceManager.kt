/*
 * Fetches audio from a URL, writes it to a wav file under FileManager's path and plays it with one
 * shared MediaPlayer. The suspend play overload does the download and hands the bytes to the
 * private overload for playback, and stop halts whatever is playing.
 */
package com.project.chatmodule.manager

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.utils.FileUtils
import com.project.componentlibrary.FileManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object VoiceManager {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * 数据流
     */
    suspend fun play(url: String) {
        // execute() blocks until the response arrives, so the whole download runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            val call = OkHttpClient.Builder()
                .build()
                .newCall(Request.Builder()
                    .url(url).get().build())
            val response = call.execute()
            val body = response.body!!
            val contentType = body.contentType().toString()
            // A response that is not audio is logged and nothing is played.
            if (!contentType.startsWith("audio")) {
                LogUtils.e("msg:{}", body.string())
                return@withContext
            }
            val bytes = body.bytes()
            val wavPath = FileManager.manager.getWavPath() + "/test.wav"
            FileUtils.writeToFile(wavPath, bytes.decodeToString())
            play(bytes, wavPath)
        }
    }

    /**
     * Deletes and rewrites the file before playing. Any exception is printed and swallowed, so the
     * caller gets no error.
     */
    private fun play(bytes: ByteArray, filePath: String) {
        try {
            val mediaFile = File(filePath)
            if (mediaFile.exists()) {
                mediaFile.delete()
            }
            val fos = FileOutputStream(mediaFile)
            fos.write(bytes)
            fos.close()
            // Releasing the old player before creating a new one keeps at most one player alive.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            val fis = FileInputStream(filePath)
            mediaPlayer?.setDataSource(fis.fd)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Stop leaves the player unreleased; the next play call releases it.
     */
    fun stop() {
        mediaPlayer?.stop()
    }
}
