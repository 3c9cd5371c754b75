package com.project.componentlibrary.audio

/**
 * A finished recording: the wav file and its length in whole seconds.
 */
data class VoiceModel(val isSend: Boolean, val filePath: String, val duration: Int)
