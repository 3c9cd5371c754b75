/*
 * Keeps one lazily created instance that owns at most one MediaPlayer, together with the path and
 * callback of the current clip. Starting a clip first stops the current one. Playback and the
 * "playing" callback come later, on prepare. Completion, errors, failed setup and stopPlay all go
 * through finish, which releases the player, clears its state and notifies the last callback and
 * then the stop listener.
 */
package com.project.componentlibrary.audio

import android.media.MediaPlayer
import com.project.commonlibrary.log.Log

/**
 * The one voice player the app shares: plays a file or URL, one at a time. startPlay's callback
 * gets (playing, another clip was stopped for this one, played to the end).
 */
class VoicePlayerManager private constructor() {

    private var player: MediaPlayer? = null
    private var playPath: String? = null
    private var callBack: ((Boolean, Boolean, Boolean) -> Unit)? = null
    private var onStop: (() -> Unit)? = null

    /**
     * A null path never matches, and nothing matches once the player has been released.
     */
    fun isPlayIng(path: String?): Boolean = path != null && path == playPath && player != null

    fun startPlay(path: String, callBack: (Boolean, Boolean, Boolean) -> Unit) {
        // This is read before stopPlay clears player, so the new callback can tell that another
        // clip was cut off.
        val reset = player != null
        stopPlay()
        this.callBack = callBack
        playPath = path
        try {
            player = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { finish(true) }
                // Returning true marks the error as handled, so the completion listener does not
                // fire as well.
                setOnErrorListener { _, _, _ -> finish(false); true }
                setOnPreparedListener { it.start(); callBack(true, reset, false) }
                prepareAsync()
            }
        } catch (e: Exception) {
            Log.e("VoicePlayerManager", "play $path: ${e.message}")
            finish(false)
        }
    }

    private fun finish(complete: Boolean) {
        // The callback is read before release nulls it, so it is still notified.
        val cb = callBack
        release()
        cb?.invoke(false, false, complete)
        // onStop is kept across clips and runs after every finish.
        onStop?.invoke()
    }

    fun stopPlay() {
        if (player == null) return
        finish(false)
    }

    /** Stops the clip when it is the one playing (its message or file is going away). */
    fun deletePlayer(path: String?) {
        if (isPlayIng(path)) stopPlay()
    }

    fun setOnStopCallBack(onStop: () -> Unit) {
        this.onStop = onStop
    }

    /**
     * Unlike finish, this skips the onStop listener.
     */
    fun onDestory() {
        val cb = callBack
        release()
        cb?.invoke(false, false, false)
    }

    private fun release() {
        player?.run {
            try {
                // isPlaying or stop can throw IllegalStateException in some player states;
                // swallowing it lets release still run.
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        player = null
        playPath = null
        callBack = null
    }

    companion object {
        private val player by lazy { VoicePlayerManager() }
        /**
         * The JvmName keeps this getter from clashing on the JVM with getVPlayer below.
         */
        val vPlayer: VoicePlayerManager @JvmName("vPlayer") get() = player
        fun getVPlayer(): VoicePlayerManager = player
    }
}
