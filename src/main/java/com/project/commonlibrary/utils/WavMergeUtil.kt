/*
 * Every input is expected to begin with a 44-byte header. The size fields are written only after
 * all bytes are copied, since only then is the total known.
 */
package com.project.commonlibrary.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Joins PCM wav files of one format into one: the first file's header, every file's samples, and
 * the RIFF and data sizes written anew.
 */
object WavMergeUtil {

    private const val HEADER = 44

    fun mergeWav(files: List<File>, toFile: File) {
        if (files.isEmpty()) return
        FileOutputStream(toFile).use { out ->
            val header = ByteArray(HEADER)
            FileInputStream(files[0]).use { it.read(header) }
            out.write(header)
            files.forEach { f ->
                FileInputStream(f).use { input ->
                    input.skip(HEADER.toLong())
                    input.copyTo(out)
                }
            }
        }
        // Example: two files of 1,000 data bytes each give 2,044 bytes. dataLen is then 2,000, the
        // RIFF size at offset 4 is 2,036 and the data size at offset 40 is 2,000.
        val dataLen = (toFile.length() - HEADER).toInt()
        RandomAccessFile(toFile, "rw").use { raf ->
            raf.seek(4)
            raf.write(le(dataLen + 36))
            raf.seek(40)
            raf.write(le(dataLen))
        }
    }

    private fun le(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()
}
