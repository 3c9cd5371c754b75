/*
 * Writes a WAV header over the start of an existing audio file, built from the recording config
 * and the file's current length, which is read before any header bytes are written.
 */
package com.project.componentlibrary.audio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

class WavAudioRecorder(
    private val file: File,
    private val config: AudioRecordConfig
) {

    @Throws(IOException::class)
    fun writeWavHeader() {
        val randomAccessFile = randomAccessFile(file)
        randomAccessFile.seek(0)
        val wavHeader = WavAudioHeader(config, file.length())
        randomAccessFile.write(wavHeader.toBytes())
        randomAccessFile.close()
    }

    private fun randomAccessFile(file: File): RandomAccessFile {
        try {
            return RandomAccessFile(file, "rw")
        } catch (fileNotFoundException: FileNotFoundException) {
            // Open failures become unchecked, bypassing the declared IOException.
            throw RuntimeException(fileNotFoundException)
        }
    }
}
