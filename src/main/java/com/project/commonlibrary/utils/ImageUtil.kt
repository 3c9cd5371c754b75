/*
 * Image helpers that decode a drawable resource into an ImageView, copy a content Uri into the
 * cache directory, and save raw buffer bytes as a JPEG file. Each helper stands alone and none
 * keeps state between calls.
 */
package com.project.commonlibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

object ImageUtil{
    /**
     * 加载本地图片
     * @param resId 资源ID
     */
    fun ImageView.setImageByBitmap(resId: Int) {
        val options = BitmapFactory.Options()
        // RGB_565 stores 2 bytes per pixel with no alpha, which halves memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = BitmapFactory.decodeResource(resources, resId, options)
        setImageBitmap(bitmap)
    }

    fun saveImageFromUri(imageUri: Uri, context: Context): String? {
        val contentResolver = context.contentResolver
        try {
            val stream =
                FileOutputStream(context.cacheDir.toString() + File.separator + "image.png")
            val inputStream = contentResolver.openInputStream(imageUri) ?: return null

            // copy the raw bytes so the image data stays intact
            inputStream.copyTo(stream)
            stream.flush()

            inputStream.close()
            stream.close()
            println(("成功将图像保存到本地！路径为 " + context.cacheDir.toString()).toString() + File.separator + "image.png")
            // The returned path is the file just written; null means the Uri could not be opened
            // or the copy failed.
            return context.cacheDir.toString() + File.separator + "image.png"
        } catch (ex: Exception) {
            ex.printStackTrace()
            println("保存图像失败。错误信息：${ex.message}")
        }

        return null
    }

    /**
     * 保存图片到本地
     */
    suspend inline fun saveImageFromBuffer(
        buffer: ByteBuffer, filePath: String,
        callback: (success:Boolean, bitmap: Bitmap)->Unit
    ) {
        val bytes = ByteArray(buffer.remaining())
        // The bulk get reads all remaining bytes and moves the buffer position to its limit, so
        // the buffer is drained afterwards.
        buffer[bytes, 0, bytes.size]
        val bmp = ImageUtils.getBitmap(bytes,0)
        val result=ImageUtils.save(bmp,filePath, Bitmap.CompressFormat.JPEG)
        // callback receives the save result together with the decoded bitmap.
        callback(result,bmp)
    }

}
