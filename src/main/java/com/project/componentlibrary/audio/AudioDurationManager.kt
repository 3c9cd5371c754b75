/*
 * Works out how long a WAV recording plays from its 44-byte header, without decoding any audio,
 * and formats the result as mm:ss or as whole seconds. getVoiceDuration gets the duration through
 * readSize. readSize pulls out the sample rate, channel count and bits per sample, and turns the
 * byte count into milliseconds; any failure yields 0. test and urlTest print a duration and the
 * time spent getting it, and urlTest gets its duration through MediaPlayer.
 */
package com.project.componentlibrary.audio

import android.media.MediaPlayer
import java.io.File
import java.io.FileInputStream
import kotlin.math.roundToInt

/**
 * 音频时长管理
 * 可以允许外部进行调用
 */
object  AudioDurationManager {


    fun test(filePath: String) {
        val time = System.currentTimeMillis()
        val mDuration = readSize(filePath)
        val result = "文件时长  ${mDuration} 花费时间 ${System.currentTimeMillis() - time}"
        println(result)
    }

    fun urlTest(urlPath: String) {
        try {
            //当前时间
            val currentTimeMillis = System.currentTimeMillis()
            //实例化MediaPlayer
            var mediaPlayer = MediaPlayer()
            //设置文件路径
            mediaPlayer.setDataSource(urlPath)
            //准备一下
            mediaPlayer.prepare()
            //获取时长(毫秒)
            val duration = mediaPlayer.duration
            mediaPlayer.release()
            val result = "文件时长  ${duration} 花费时间 ${System.currentTimeMillis() - currentTimeMillis}"
            println(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取录音时间
     * @param filePath 文件获取时长
     * @param format 时间格式 0.分:秒 "00:00" 1.秒 "00"
     */
    fun getVoiceDuration(filePath: String, format: Int = 0): String {
        var mDuration = readSize(filePath)
        if (format == 1) {
            return formatTime2(mDuration)
        }
        return formatTime(mDuration)
    }

    private fun readSize(filePath: String): Long {
        try {
            var fileSize: Long = 0
            //文件头大小固定为44
            val headSize: Int = 44
            val tmpFile = File(filePath)
            val fis = FileInputStream(tmpFile)
            val head: ByteArray = ByteArray(headSize)
            fis.read(head)
            //去掉44字节的文件头，得到音频数据长度
            val sampleRate = byteArrayToInt(head, 24)
            fileSize = byteArrayToInt(head, 4) - 44L
            val channelCount = head[22]
            val sampleBits = head[34]
            var result = "$fileSize   $sampleRate  ${sampleBits}  ${channelCount}"
            println(result)
            fis.close()
            // A zero header field makes the divisor zero; the ArithmeticException is caught below
            // and 0 is returned.
            return getMillisecondLengthByCalculate(fileSize, sampleRate, sampleBits.toInt(), channelCount.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }


    private fun getMillisecondLengthByCalculate(fileByteLength: Long, sampleRate: Int, sampleBit: Int, channelCount: Int): Long {
        // Milliseconds = bytes × 1000 / bytes per second; e.g. 16000 bytes at 8000 Hz, 16 bits,
        // mono: 16000 × 1000 / 16000 = 1000.
        return fileByteLength * 1000L / (sampleRate * sampleBit * channelCount / 8)
    }

    private fun byteArrayToInt(bytes: ByteArray, startB: Int): Int {
        val ls: ByteArray = ByteArray(4)
        for (i in 0..3) {
            ls[i] = bytes[i + startB]
        }
        return byteArrayToInt(ls)
    }

    private fun byteArrayToInt(b: ByteArray): Int {
        // Assembles four bytes low byte first, and the masks drop sign extension, so the bytes 40
        // 1F 00 00 (hex) give 8000.
        return b[0].toInt() and 0xFF or (b[1].toInt() shl 8 and 0xFF00) or (b[2].toInt() shl 16 and 0xFF0000) or (b[3].toInt() shl 24 and -0x1000000)
    }

    /**
     * 格式为 分:秒
     */
    private fun formatTime(duration: Long): String {
        //毫秒级别
        var duration = duration
        // Rounds to whole seconds with ties going up, so 65400 ms becomes 65 and prints as 01:05.
        duration = (duration / 1000.0).roundToInt().toLong()
        var minute = duration / 60
        val second = duration % 60
        return (if (minute >= 10) minute.toString() else "0$minute") + ":" + if (second >= 10) second.toString() else "0$second"
    }

    /**
     * 精确到秒
     */
    private fun formatTime2(duration: Long): String {
        //毫秒级别
        var duration = duration
        duration = (duration / 1000.0).roundToInt().toLong()
        return "$duration"
    }

}
