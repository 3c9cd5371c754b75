/*
 * Follows the recorder's start, pause and stop commands through two volatile flags, so that
 * handlerByte sees changes made on another thread. While recording runs, it turns incoming PCM
 * buffers into dB figures for the callback.
 */
package com.project.componentlibrary.audio

import kotlin.math.log10

/**
 * Turns the recorded 16-bit PCM buffers into a volume in dB (0 for silence, about 90 at full
 * scale), reported at most every 100 ms while recording runs.
 */
class AudioVolumeDBManager(private val bufferSize: Int, private val volumeCallBack: ((Double) -> Unit)?) : IRecordCmd {

    @Volatile
    private var record = false
    @Volatile
    private var stop = true
    private var last = 0L

    override fun isStopFlag() = stop
    override fun isRecord() = record

    override fun startCmd(filePath: String) {
        stop = false
        record = true
    }

    override fun pauseCmd() {
        record = false
    }

    override fun resumeCmd() {
        record = true
    }

    override fun stopCmd() {
        record = false
        stop = true
    }

    override fun cancelCmd() = stopCmd()

    override fun destroyCmd() = stopCmd()

    fun handlerByte(data: ByteArray) {
        if (!record || stop) return
        val now = System.currentTimeMillis()
        // Buffers that arrive within 100 ms of the last reported one are dropped. Because last
        // starts at 0, the first buffer always reports.
        if (now - last < 100) return
        last = now
        // Only the first bufferSize bytes, or the whole buffer if it is shorter, are measured.
        volumeCallBack?.invoke(volumeDb(data, minOf(bufferSize, data.size)))
    }

    companion object {
        /** 10·log10 of the mean square of the little-endian 16-bit samples. */
        fun volumeDb(data: ByteArray, length: Int): Double {
            var sum = 0.0
            // An odd trailing byte is ignored, and a buffer of fewer than 2 bytes reads as 0.
            val samples = length / 2
            if (samples == 0) return 0.0
            for (i in 0 until samples) {
                // The low byte is taken unsigned and the high byte sign-extended, which gives a
                // signed sample in the range -32768 to 32767.
                val s = (data[2 * i].toInt() and 0xFF) or (data[2 * i + 1].toInt() shl 8)
                sum += s.toDouble() * s
            }
            val mean = sum / samples
            // For example, samples that are all 100 give a mean of 10000 and 40 dB. A mean below 1
            // returns 0, so quiet input never gives a negative value.
            return if (mean < 1.0) 0.0 else 10 * log10(mean)
        }
    }
}
