/*
 * Fixed capture settings of 8000 Hz mono 16-bit PCM from the microphone, shared by recording,
 * header writing and the duration math.
 */
package com.project.componentlibrary.audio

import android.media.AudioFormat
import android.media.MediaRecorder

class AudioRecordConfig {
    //音频源，麦克风
    val audioSource= MediaRecorder.AudioSource.MIC
    //音频编码格式
    val audioFormat= AudioFormat.ENCODING_PCM_16BIT
    //这里采用单通道
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    //采样率 8000Hz
    val sampleRateInHz = 8000
    //每个采样的位数
    val bitsPerSample:Byte=16
}
