/*
 * Renders text as a QR code bitmap: ZXing encodes the content into a bit matrix at the requested
 * size, each matrix bit becomes a black or white ARGB pixel, and the pixel array is copied into a
 * new bitmap. Encoding failures are logged and yield null.
 */
package app.permission

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import java.util.Hashtable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtils {

    /**
     * @details 创建二维码
     */
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap? {
        // Empty content or a negative size returns null before any encoding.
        if (TextUtils.isEmpty(content) || width < 0 || height < 0) return null
        //创建二维码
        return try {
            //加载编码格式集
            val hst = Hashtable<EncodeHintType, String>()
            if (!TextUtils.isEmpty("UTF-8")) hst[EncodeHintType.CHARACTER_SET] = "UTF-8"
            if (!TextUtils.isEmpty("H")) hst[EncodeHintType.ERROR_CORRECTION] = "H"
            // Hints ask for UTF-8 text, error-correction level H and a quiet-zone margin of 2
            // modules.
            hst[EncodeHintType.MARGIN] = "2"
            //生成对应的编码矩阵
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)
            // Pixels are row-major: (x, y) lives at y * width + x, so with width 200 the point (5,
            // 2) is index 405.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // 每行按32位一组存储，取出(x, y)对应的位
                    // Each row holds bitMatrix.c 32-bit words. For x=37 that is word 1 and bit 5
                    // (37 and 0x1f).
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }
}
