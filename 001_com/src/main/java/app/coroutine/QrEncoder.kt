package app.coroutine

import android.app.Application
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/** QR encoding with ZXing; init keeps the application once the user has agreed to the privacy terms. */
object QrEncoder {
    var application: Application? = null
        private set

    fun init(app: Application) { application = app }

    fun encode(content: String, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
}
