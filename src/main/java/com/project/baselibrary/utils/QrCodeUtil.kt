/*
 * Encodes text with ZXing into a bit matrix and paints it pixel by pixel into an ARGB bitmap.
 */
package com.project.baselibrary.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtil {

    /**
     * The text as a black-on-white QR code of the given size, or null when it cannot be made.
     */
    fun createQRImage(content: String?, width: Int, height: Int): Bitmap? {
        // Empty text or a non-positive size returns null before ZXing runs.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            // UTF-8 lets non-ASCII text encode, and margin 1 keeps a one-module quiet zone.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1))
            // Pixels are row-major: index it is column it % width and row it / width, e.g. width
            // 200 and index 450 read (50, 2).
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            // Encoding failures are printed and give null.
            e.printStackTrace()
            null
        }
    }
}
