/*
 * Sends a local file to a WeChat chat. shareFileToWechat builds a WXFileObject for the file path
 * and wraps it in a WXMediaMessage. The message is titled with the file name and uses a PNG
 * thumbnail made from a drawable resource. It is sent as a session-scene request through a newly
 * created and registered API instance. Each stream is closed through closeQuietly, and readBitmap
 * returns null on failure.
 */
package com.project.thirdloginlib.concrete

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.project.thirdloginlib.abstractproduct.IShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile

class WXShare(context: Context) : IShare {

    val PACKAGE_WECHAT = "com.tencent.mm"

    /**
     * 分享文件或图片为微信
     */
    fun shareFileToWechat(context: Context, file: File, thumbId: Int) {
        val fileObj = WXFileObject()
        fileObj.filePath = file.absolutePath
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes.
        fileObj.setContentLengthLimit(10 * 1024 * 1024)

        val msg = WXMediaMessage(fileObj)
        msg.title = file.name
        // The thumbnail is null if the resource cannot be decoded or compressed.
        msg.thumbData = readBitmap(context, thumbId)

        val req = SendMessageToWX.Req()
        // The current time in milliseconds, such as "1700000000000", serves as this request's
        // transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the message to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession

        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        api.sendReq(req)
    }

    private fun readFile(file: File): ByteArray? {
        var ret: ByteArray? = null
        var f: RandomAccessFile? = null
        try {
            f = RandomAccessFile(file, "r")
            // The buffer is sized to the file length, and readFully either fills it completely or
            // throws.
            ret = ByteArray(f.length().toInt())
            f.readFully(ret)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeQuietly(f)
        }
        return ret
    }

    private fun readBitmap(context: Context, resId: Int): ByteArray? {
        // decodeResource returns null for a resource that is not a bitmap. The compress call then
        // throws, and the catch turns that into a null result.
        val bmp = BitmapFactory.decodeResource(context.resources, resId)

        val baos = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeQuietly(baos)
        }
        return null
    }

    /**
     * A null argument is ignored, and exceptions from close are printed rather than thrown.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun share(content: String, filePath: String) {
    }

}
