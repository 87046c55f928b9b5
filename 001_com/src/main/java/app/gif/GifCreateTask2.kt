/*
 * Encodes a list of bitmaps into an animated GIF in memory and saves it as a new file in the
 * external cache "image" folder. run drives a FrameEncoder through its fields and helpers. For
 * each frame it sets currentImage, calls analyzeFrame and then prepareFrame, and writes the
 * headers, palette and pixels itself. The first frame also writes the screen descriptor and the
 * global palette. After the trailer, the encoder fields are reset and the bytes are copied to the
 * file.
 */
package app.gif

import android.graphics.Bitmap
import net.lorralin.AppKeys
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GifCreateTask2(
    private val delay: Int,
    private val frames: List<Bitmap>
) {
    fun run(): File {
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        val encoder = FrameEncoder()
        encoder.output = baos
        var headerWritten = false
        try {
            // Writes the six signature bytes one at a time. If this throws, headerWritten stays
            // false, every frame is skipped and no trailer is written.
            for (i in 0 until "GIF89a".length) {
                encoder.output!!.write("GIF89a".get(i).code.toByte().toInt())
            }
            headerWritten = true
        } catch (e: IOException) {
        }
        encoder.headerWritten = headerWritten
        encoder.repeat = 0
        // Integer division, so a delay of 100 gives 10 and 95 gives 9.
        encoder.frameDelay = delay / 10


        val size: Int = frames.size
        for (i in 0 until size) {
            val image: Bitmap? = frames[i]
            if ((image != null) && encoder.headerWritten) {
                try {
                    // Width and height come from the first frame only and are reused in every
                    // later frame's descriptor. A non-positive width falls back to 320 and a
                    // non-positive height to 240.
                    if (!encoder.sizeKnown) {
                        val w: Int = image.width
                        val h: Int = image.height
                        encoder.width = w
                        encoder.height = h
                        if (encoder.width < 1) encoder.width = 320
                        if (encoder.height < 1) encoder.height = 240
                        encoder.sizeKnown = true
                    }
                    encoder.currentImage = image
                    encoder.analyzeFrame()
                    encoder.prepareFrame()
                    if (encoder.firstFrame) {
                        encoder.writeShort(encoder.width)
                        encoder.writeShort(encoder.height)
                        encoder.output!!.write((0xf0 or encoder.paletteBits))
                        encoder.output!!.write(0)
                        encoder.output!!.write(0)
                        encoder.output!!.write(
                            encoder.palette,
                            0,
                            encoder.palette!!.size
                        )
                        // Zero-pads the palette to 768 bytes, so a 600-byte palette gets 168
                        // zeros.
                        for (i in 0 until 768 - encoder.palette!!.size) {
                            encoder.output!!.write(0)
                        }
                        if (encoder.repeat >= 0) {
                            encoder.writeNetscapeExtension()
                        }
                    }
                    encoder.writeGraphicControl()
                    encoder.output!!.write(0x2c)
                    encoder.writeShort(0)
                    encoder.writeShort(0)
                    encoder.writeShort(encoder.width)
                    encoder.writeShort(encoder.height)
                    // The first frame uses the palette written with the screen descriptor, so it
                    // writes 0 here. Later frames write a flag byte from paletteBits followed by
                    // their own padded palette.
                    if (encoder.firstFrame) {
                        encoder.output!!.write(0)
                    } else {
                        encoder.output!!.write((0x80 or encoder.paletteBits))
                    }
                    if (!encoder.firstFrame) {
                        encoder.output!!.write(
                            encoder.palette,
                            0,
                            encoder.palette!!.size
                        )
                        for (i in 0 until 768 - encoder.palette!!.size) {
                            encoder.output!!.write(0)
                        }
                    }
                    encoder.writePixels()
                    // Cleared only after a frame is fully written, so a frame that throws leaves
                    // the next frame treated as the first.
                    encoder.firstFrame = false
                } catch (e: IOException) {
                }
            }
            // Every input bitmap is recycled, so callers must not draw any of them after run.
            frames[i].recycle()
        }

        if (encoder.headerWritten) {
            encoder.headerWritten = false
            try {
                encoder.output!!.write(0x3b) // gif trailer
                encoder.output!!.flush()
            } catch (e: IOException) {
            }
            encoder.output = null
            encoder.currentImage = null
            encoder.pixelBuffer = null
            encoder.indexBuffer = null
            encoder.palette = null
            encoder.firstFrame = true
        }

        //生成
        val imageDir = File(AppKeys.getContext().getExternalCacheDir(), "image")
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        // Two runs in the same millisecond get the same name, and the later one overwrites the
        // file.
        val outFileName: String = System.currentTimeMillis().toString() + ".gif"
        val out = File(imageDir, outFileName)

        val os: FileOutputStream = FileOutputStream(out)
        baos.writeTo(os)
        baos.flush()
        os.flush()
        baos.close()
        os.close()
        return out
    }
}
