/*
 * Compound view that inflates its layout into itself. setPlay attaches the caller's callback to
 * the play button. setTime writes the formatted length and sets the seekbar.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.soundcustomlib.databinding.VoicePlayViewBinding

/**
 * The recorded paragraph: a play button and its length in seconds (shown as mm:ss); the bar is
 * full once a length is set.
 */
class VoicePlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = VoicePlayViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPlay(play: () -> Unit) {
        binding.play.setOnClickListener { play() }
    }

    fun setTime(seconds: Int) {
        // Example: 125 gives 02:05; minutes are not capped, so 3600 gives 60:00.
        binding.duration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        // With max 1 the bar can only be empty (0 or fewer seconds) or full.
        binding.seekbar.max = 1
        binding.seekbar.progress = if (seconds > 0) 1 else 0
    }
}
