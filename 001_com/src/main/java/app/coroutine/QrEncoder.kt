package app.coroutine

import android.app.Application
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/** QR encoding through ZXing; init is called once the user has agreed to the privacy terms and keeps the application. */
object QrEncoder {
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    fun encode(content: String, width: Int, height: Int, hints: Hashtable<EncodeHintType, Any>): BitMatrix =
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
}
