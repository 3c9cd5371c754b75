/*
 * Writes the WAV header fields in their standard order with little-endian ByteBuffer puts. It
 * derives the channel count, byte rate and block size from the recording config.
 */
package com.project.componentlibrary.audio

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The 44-byte RIFF/WAVE header for PCM data; fileLen is the whole file's length, header included.
 */
class WavAudioHeader(private val config: AudioRecordConfig, private val fileLen: Long) {

    fun toBytes(): ByteArray {
        // Any channel config other than CHANNEL_IN_MONO is treated as two channels.
        val channels = if (config.channelConfig == android.media.AudioFormat.CHANNEL_IN_MONO) 1 else 2
        val bits = config.bitsPerSample.toInt()
        // For example, 16000 Hz mono 16-bit gives a byte rate of 32000 and a block align of 2.
        val byteRate = config.sampleRateInHz * channels * bits / 8
        // A fileLen below 44 gives 0. The RIFF size written next is dataLen plus the 36 header
        // bytes that follow it.
        val dataLen = (fileLen - 44).coerceAtLeast(0).toInt()
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(dataLen + 36).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(config.sampleRateInHz).putInt(byteRate).putShort((channels * bits / 8).toShort())
            .putShort(bits.toShort()).put("data".toByteArray()).putInt(dataLen)
            .array()
    }
}
