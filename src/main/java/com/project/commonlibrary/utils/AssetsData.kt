/*
 * Reads a whole asset file into one string through the application context, so any Context can be
 * passed in.
 */
package com.project.commonlibrary.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsData {

    /**
     *
     * 拿文件并转成字符串
     * @param context Context
     * @param fileName String
     * @return String
     */
    @Throws(IOException::class)
    fun getStringFromAssets(context: Context, fileName: String): String {
        // A missing file makes open throw IOException, which reaches the caller as @Throws
        // declares.
        val inputStream = context.applicationContext.assets.open(fileName)
        val bufferReader = BufferedReader(InputStreamReader(inputStream))
        // Reads to end of stream, decoding with the platform default charset because the reader is
        // given none.
        return bufferReader.readText()

    }
}
