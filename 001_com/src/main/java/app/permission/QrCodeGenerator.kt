/*
 * Renders text as a QR code Bitmap. QrEncoder builds a bit matrix of the requested size using
 * UTF-8, error correction level H and margin 2 hints. Set and clear cells are then mapped to two
 * fixed ARGB values and written into an ARGB_8888 bitmap.
 */
package app.permission

import android.graphics.Bitmap
import android.text.TextUtils
import app.coroutine.QrEncoder
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import java.util.Hashtable

/**
 * 二维码生成器
 */
object QrCodeGenerator {

    /** 创建二维码图片 */
    fun createQrBitmap(content: String, widthPix: Int, heightPix: Int): Bitmap? {
        // Only empty content or a negative size returns null here; a zero size passes this check.
        if (TextUtils.isEmpty(content) || widthPix < 0 || heightPix < 0) return null

        var bitmap: Bitmap? = null
        try {
            val hst = Hashtable<EncodeHintType, Any>()
            if (!TextUtils.isEmpty("UTF-8")) hst.put(EncodeHintType.CHARACTER_SET, "UTF-8")
            if (!TextUtils.isEmpty("H")) hst.put(EncodeHintType.ERROR_CORRECTION, "H")
            hst.put(EncodeHintType.MARGIN, "2")

            val matrix = QrEncoder.encode(content, widthPix, heightPix, hst)
            // Row-major buffer: pixel (x, y) sits at y * widthPix + x, so x=3, y=2 in a 100-wide
            // image lands at index 203.
            val pixels = IntArray(widthPix * heightPix)

            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = -16777216
                    } else {
                        pixels[y * widthPix + x] = -1
                    }
                }
            }

            bitmap = Bitmap.createBitmap(widthPix, heightPix,
                Bitmap.Config.ARGB_8888)
            bitmap!!.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return bitmap
    }
}
