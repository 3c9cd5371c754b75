/*
 * Tracks whether this object currently holds media audio focus, so that focus is requested from
 * the system only when it is not already held. The constructor builds one gain request for music
 * media and attaches an internal listener. That listener clears the held flag on loss, then
 * forwards every change to the caller's listener. Requesting and abandoning both use that same
 * request object.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocus(context: Context, private val focusListener: AudioManager.OnAudioFocusChangeListener) {

    private val mAudioManager: AudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private lateinit var mAudioFocusRequest: AudioFocusRequest

    /**
     * The flag is cleared before forwarding, so a caller that reacts to a loss and calls
     * requestAudioFocusIfNeed makes a real system request.
     */
    private val mAudioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                // Ducking losses and gains leave the flag unchanged.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    mAudioFocus = false
                }
            }
            focusListener.onAudioFocusChange(focusChange)
        }
    }

    /**
     *  是否已获得音频焦点
     *  （失去焦点或短暂失去焦点时，该值置为 false）
     */
    private var mAudioFocus = false

    init {
        mAudioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                val attrs: AudioAttributes.Builder =
                    AudioAttributes.Builder().apply {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    }
                setAudioAttributes(attrs.build())
                setOnAudioFocusChangeListener(mAudioFocusListener)
            }.build()
    }

    fun requestAudioFocusIfNeed(): Int {
        // Returns granted without asking the system again while focus is believed held.
        if (mAudioFocus) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        val result = mAudioManager.requestAudioFocus(mAudioFocusRequest)
        // Any result other than granted leaves the flag false, so the next call retries.
        mAudioFocus = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result
        return result
    }

    fun abandonAudioFocus() {
        // The flag is reset before the system call, so a later request always goes to the system.
        mAudioFocus = false
        mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest)
    }

}
