/*
 * Records microphone PCM into a file through one shared instance, then passes the file to
 * WavAudioRecorder and reports the result. startCmd builds the AudioRecord on first use and starts
 * a loop that appends each buffer while isRecord is set, feeding it to AudioVolumeDBManager for
 * volume updates. pauseCmd and resumeCmd only toggle whether buffers are kept. stopCmd and
 * cancelCmd set isStopFlag to end the loop; volumeComplete then receives a VoiceModel, or null
 * once the file is deleted.
 */
package com.project.componentlibrary.audio

import android.media.AudioFormat
import android.media.AudioRecord
import com.project.ankolibrary.ak.doAsyncTask
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.log.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

/**
 * 录制对象
 */
class AudioRecordManager private constructor() : IRecordCmd {

    private val config: AudioRecordConfig by lazy { AudioRecordConfig() }
    var volumeCallBack: ((Double) -> Unit)? = null
        /**
         * The setter is renamed on the JVM because its default name would clash with the
         * setVolumeCallBack function below.
         */
        @JvmName("putVolumeCallBack") set
    private var fileName: String = ""
    private var audioRecord: AudioRecord? = null
    private var bufferSizeInBytes: Int = 0
    /**
     * Volatile because callers change these flags while the recording loop reads them.
     */
    @Volatile
    private var isStopFlag: Boolean = false
    /**
     * Read once the loop ends, to choose between keeping and deleting the file; stopCmd sets it to
     * true and cancelCmd to false.
     */
    private var isSaveFile = true
    @Volatile
    private var isRecord = false
    private var audioVDb: AudioVolumeDBManager? = null
    var volumeComplete: ((voiceModel: VoiceModel?) -> Unit)? = null
        @JvmName("putVolumeComplete") set

    // Callers set both callbacks in the setter form too.
    fun setVolumeCallBack(callBack: (Double) -> Unit) { volumeCallBack = callBack }
    fun setVolumeComplete(complete: (VoiceModel?) -> Unit) { volumeComplete = complete }

    private fun initAudioRecord() {
        bufferSizeInBytes = AudioRecord.getMinBufferSize(config.sampleRateInHz, config.channelConfig, config.audioFormat)
        audioRecord = AudioRecord(config.audioSource, config.sampleRateInHz, config.channelConfig, config.audioFormat, bufferSizeInBytes)
        // The callback is passed in as a value here, so volumeCallBack must be set before the
        // first startCmd, or after destroyCmd, to reach the volume manager.
        audioVDb = AudioVolumeDBManager(bufferSizeInBytes, volumeCallBack = volumeCallBack)
    }

    override fun isStopFlag(): Boolean {
        return isStopFlag
    }

    override fun isRecord(): Boolean {
        return isRecord
    }

    override fun startCmd(filePath: String) {
        if (audioRecord == null) {
            initAudioRecord()
        }
        fileName = filePath
        if (audioRecord != null) {
            isStopFlag = false
            isRecord = true
            recordAudioFile()
        }
    }

    override fun pauseCmd() {
        isRecord = false
        audioVDb?.pauseCmd()
    }

    override fun resumeCmd() {
        isRecord = true
        audioVDb?.resumeCmd()
    }

    override fun stopCmd() {
        audioVDb?.stopCmd()
        // isSaveFile is written before the volatile isStopFlag, so once the loop sees the stop it
        // also sees this choice.
        isSaveFile = true
        isStopFlag = true
        // Stops when either the flag or the recorder's own state shows recording, so a paused
        // recorder is stopped too.
        if ((isRecord || audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING) && audioRecord != null) {
            isRecord = false
            Log.e("stop... cmd...")
            audioRecord?.stop()
        }
    }

    override fun cancelCmd() {
        audioVDb?.cancelCmd()
        isSaveFile = false
        isStopFlag = true
        if ((isRecord || audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING) && audioRecord != null) {
            isRecord = false
            audioRecord?.stop()
        }

    }

    override fun destroyCmd() {
        isStopFlag = true
        if (audioRecord != null) {
            if (isRecord) {
                audioRecord?.stop()
            }
            audioRecord?.release()
        }
        // Clearing the field makes the next startCmd call initAudioRecord again.
        audioRecord = null
        audioVDb?.destroyCmd()
        audioVDb = null
    }

    //单例，lazy 保证线程安全
    companion object {
        private val audioRecodeManager: AudioRecordManager by lazy { AudioRecordManager() }
        fun getInstance() = audioRecodeManager
        /**
         * Renamed on the JVM so the property getter does not clash with getInstance.
         */
        val instance: AudioRecordManager @JvmName("instance") get() = audioRecodeManager
    }

    private fun recordAudioFile() {
        doAsyncTask(this) {
            //录制并写入文件
            writeDateTOFile(fileName)
            Log.e("msg...文件路径。。。${File(fileName).exists()}    $fileName")
            // Runs only after writeDateTOFile returns, so the stream is closed before
            // WavAudioRecorder touches the file.
            handlerResultFile(isResultFile = isSaveFile)
        }
        //音量大小的监听
        audioVDb?.startCmd(fileName)
    }

    private fun handlerResultFile(isResultFile: Boolean) {
        var uri: String? = null
        if (isResultFile) {
            val startUseTime = System.currentTimeMillis()
            try {
                WavAudioRecorder(File(fileName), config).writeWavHeader()
                val useTime = System.currentTimeMillis() - startUseTime
                Log.e("msg", "处理完成的时间 $useTime  ${File(fileName).length() / 1024}" + " kb")
                uri = fileName
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } else {
            File(fileName).deleteRecursively()
            Log.e("msg", "...删除文件。。")

        }
        Log.e("msg", "文件地址  $uri    ${Thread.currentThread().name}")
        val time = if (isResultFile) {
            // Duration comes from file size: a 32044-byte file gives (32044 − 44) × 1000 / 16000 =
            // 2000 ms, reported as 2 seconds.
            formatTime(getMillisecondLengthByCalculate(File(fileName).length()))
        } else {
            0
        }
        val voiceModel = if (isResultFile) VoiceModel(true, uri!!, time) else null
        runOnUiThread(this) {
            volumeComplete?.invoke(voiceModel)
        }
    }

    private fun writeDateTOFile(name: String) {
        var data = ByteArray(bufferSizeInBytes)
        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(name)
            if (file.exists()) {
                // Any existing file with this name is removed so the recording starts empty.
                file.delete()
            }
            fileOutputStream = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        audioRecord?.startRecording()
        var read: Int
        while (!isStopFlag) {
            // A null recorder maps to -3, the same value as AudioRecord.ERROR_INVALID_OPERATION,
            // and both are skipped; the loop keeps polling until isStopFlag is set.
            read = audioRecord?.read(data, 0, bufferSizeInBytes) ?: -3
            if (-3 == read) {
                continue
            }
            try {
                // While paused, reads go on but their data is dropped, so the file holds only
                // unpaused audio.
                if (isRecord) {
                    fileOutputStream?.write(data, 0, read)
                    audioVDb?.handlerByte(data)
                } else {
                    Log.e("msg", "无用的数据，不用写入文件保存")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //关闭文件流
        try {
            fileOutputStream?.close()
        } catch (e: IOException) {
            fileOutputStream?.close()
            e.printStackTrace()
            Log.e("msg", "error   ...  ${e.message}")
        }
    }

    //获取文件的时长 并测试花费时间

    private fun testTime() {
        val currentTimeMillis = System.currentTimeMillis()
        val timeLong = getMillisecondLengthByCalculate(File(fileName).length())
        val endTime = System.currentTimeMillis() - currentTimeMillis
        Log.e("msg", "... 获取时长为：。。。 $timeLong    花费时长： $endTime ")
    }

    private fun getMillisecondLengthByCalculate(fileByteLength: Long): Long {
        val channelCount = if (config.channelConfig == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        return (fileByteLength - 44) * 1000L / (config.sampleRateInHz * config.bitsPerSample * channelCount / 8)
    }

    /**
     * Rounds milliseconds to whole seconds, with ties going up, so 2500 gives 3.
     */
    private fun formatTime(duration: Long) = (duration / 1000.0).roundToInt()
}
