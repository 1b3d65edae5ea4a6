package com.cj.common.tools

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** QR codes as bitmaps (ZXing). */
object QRUtils {
    /**
     * A black-on-white QR code of content, width x height pixels; noMargin drops the quiet zone
     * around it. Null for empty content or content too long to encode.
     */
    fun generateBitmap(content: String?, width: Int, height: Int, noMargin: Boolean): Bitmap? {
        if (content.isNullOrEmpty()) return null
        val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
        if (noMargin) hints[EncodeHintType.MARGIN] = 0
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
