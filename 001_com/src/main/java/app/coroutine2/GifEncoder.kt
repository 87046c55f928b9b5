package app.coroutine2

import android.graphics.Bitmap
import java.io.OutputStream

/**
 * State and block writers of an animated GIF (the caller writes header, descriptors and trailer).
 * Frames are quantized to a fixed 6x7x6 colour cube (252 colours, 256-entry table) and the
 * indices LZW-compressed.
 */
class GifEncoder {
    var output: OutputStream? = null
    var headerWritten = false
    var repeat = -1
    var frameDelay = 0
    var sizeKnown = false
    var width = 0
    var height = 0
    var currentImage: Bitmap? = null
    var pixelBuffer: IntArray? = null
    var indexBuffer: ByteArray? = null
    var palette: ByteArray? = null
    var firstFrame = true
    /** Colour table size is 2^(paletteBits+1): 7 gives 256 entries. */
    val paletteBits = 7

    /** Reads the current image's pixels, scaled to the canvas size. */
    fun analyzeFrame() {
        var image = currentImage!!
        if (image.width != width || image.height != height) image = Bitmap.createScaledBitmap(image, width, height, true)
        pixelBuffer = IntArray(width * height).also { image.getPixels(it, 0, width, 0, 0, width, height) }
    }

    /** Maps each pixel to its colour-cube index and builds the colour table. */
    fun prepareFrame() {
        palette = ByteArray(768).also { p ->
            for (i in 0 until 252) {
                p[i * 3] = (i / 42 * 51).toByte(); p[i * 3 + 1] = (i / 6 % 7 * 255 / 6).toByte(); p[i * 3 + 2] = (i % 6 * 51).toByte()
            }
        }
        val px = pixelBuffer!!
        indexBuffer = ByteArray(px.size) { i ->
            val c = px[i]
            val r = ((c shr 16 and 0xff) + 25) / 51
            val g = ((c shr 8 and 0xff) * 6 + 127) / 255
            val b = ((c and 0xff) + 25) / 51
            (r * 42 + g * 6 + b).toByte()
        }
    }

    fun writeShort(value: Int) {
        output!!.write(value and 0xff)
        output!!.write(value shr 8 and 0xff)
    }

    /** Application extension that makes viewers loop the animation repeat times (0 = forever). */
    fun writeNetscapeExtension() {
        val out = output!!
        out.write(0x21); out.write(0xff); out.write(11)
        "NETSCAPE2.0".forEach { out.write(it.code) }
        out.write(3); out.write(1)
        writeShort(repeat)
        out.write(0)
    }

    /** Graphic control extension carrying the frame delay (hundredths of a second). */
    fun writeGraphicControl() {
        val out = output!!
        out.write(0x21); out.write(0xf9); out.write(4)
        out.write(0)
        writeShort(frameDelay)
        out.write(0); out.write(0)
    }

    /** LZW-compresses the frame's indices into sub-blocks (8-bit initial code size). */
    fun writePixels() {
        val out = output!!
        val data = indexBuffer!!
        val block = java.io.ByteArrayOutputStream()
        var acc = 0
        var bits = 0
        var codeSize = 9
        val clear = 256
        var next = 258
        val table = HashMap<Int, Int>()
        fun emit(code: Int) {
            acc = acc or (code shl bits); bits += codeSize
            while (bits >= 8) { block.write(acc and 0xff); acc = acc ushr 8; bits -= 8 }
        }
        out.write(8)
        emit(clear)
        var prefix = -1
        for (b in data) {
            val k = b.toInt() and 0xff
            if (prefix < 0) { prefix = k; continue }
            val key = (prefix shl 8) or k
            val found = table[key]
            if (found != null) { prefix = found; continue }
            emit(prefix)
            if (next < 4096) {
                table[key] = next++
                if (next > (1 shl codeSize) && codeSize < 12) codeSize++
            } else {
                emit(clear); table.clear(); next = 258; codeSize = 9
            }
            prefix = k
        }
        if (prefix >= 0) emit(prefix)
        emit(257)
        if (bits > 0) block.write(acc and 0xff)
        val bytes = block.toByteArray()
        var i = 0
        while (i < bytes.size) {
            val n = minOf(255, bytes.size - i)
            out.write(n); out.write(bytes, i, n); i += n
        }
        out.write(0)
    }

    /** Drops the frame buffers and the stream so the encoder can start a new GIF. */
    fun clear() {
        output = null
        currentImage = null
        pixelBuffer = null
        indexBuffer = null
        palette = null
        headerWritten = false
        sizeKnown = false
        firstFrame = true
    }
}
