/*
 * Encodes a list of bitmaps into an animated GIF by setting an AnimatedGifEncoder's fields and
 * calling its helpers directly, writing into an in-memory buffer. The steps run in a fixed order:
 * the GIF89a header is written and started is set, each frame is added while started stays true,
 * the trailer is written and the encoder state is cleared, and only then is the buffer copied to a
 * timestamped file in the cache's image directory. Each bitmap is recycled as it is processed, so
 * the caller cannot use the list afterwards.
 */
package app.gif

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import net.lorralin.AppKeys

//gif任务
class GifCreateTask(val delay: Int, val bitmaps: List<Bitmap>) {

    fun create(): File {
        val bos = ByteArrayOutputStream()
        val animatedGifEncoder = AnimatedGifEncoder().apply {
            // If writing the header throws, started stays false and every frame below is skipped;
            // only the recycle step still runs.
            var isSuccess = false;
            bos.let {
                out = it;
                try {
                    it.write("GIF89a"[0].code);
                    it.write("GIF89a"[1].code);
                    it.write("GIF89a"[2].code);
                    it.write("GIF89a"[3].code);
                    it.write("GIF89a"[4].code);
                    it.write("GIF89a"[5].code);
                    isSuccess = true;
                } catch (e: IOException) {
                }
                started = isSuccess;
            }
            repeat = 0;
            // Divides the millisecond delay by 10 to get the hundredths of a second that GIF
            // frames use, so 100 becomes 10 and any value under 10 becomes 0.
            this.delay = this@GifCreateTask.delay / 10;
        };
        //拼接
        bitmaps.forEachIndexed { index, it ->
            if (it != null && animatedGifEncoder.started) {
                try {
                    with(animatedGifEncoder) {
                        //首帧确定画布尺寸
                        if (!sizeSet) {
                            val bitmapWidth = it.width
                            val bitmapHeight = it.height
                            width = bitmapWidth
                            height = bitmapHeight
                            if (bitmapWidth < 1) {
                                width = 320
                            }
                            if (bitmapHeight < 1) {
                                height = 240
                            }
                            sizeSet = true
                        }
                        image = it
                        getImagePixels()
                        analyzePixels()
                        // The first frame also writes the screen size and a global color table
                        // padded with zeros to 768 bytes, so a 300-byte table gets 468 zeros.
                        // Because repeat is 0, it also writes the Netscape looping extension.
                        if (firstFrame) {
                            writeShort(width)
                            writeShort(height)
                            out.write(palSize or 0xf0)
                            out.write(0)
                            out.write(0)
                            out.write(colorTab, 0, colorTab.size)
                            val padding = 768 - colorTab.size
                            for (i in 0 until padding) {
                                out.write(0)
                            }
                            if (repeat >= 0) {
                                writeNetscapeExt()
                            }
                        }
                        writeGraphicCtrlExt()
                        out.write(44)
                        writeShort(0)
                        writeShort(0)
                        writeShort(width)
                        writeShort(height)
                        // The first frame uses the global table, while each later frame sets the
                        // local-table flag and writes its own padded table.
                        if (firstFrame) {
                            out.write(0)
                        } else {
                            out.write(palSize or 0x80)
                        }
                        if (!firstFrame) {
                            out.write(colorTab, 0, colorTab.size)
                            val padding = 768 - colorTab.size
                            for (i in 0 until padding) {
                                out.write(0)
                            }
                        }
                        writePixels()
                        firstFrame = false
                    }
                } catch (e: IOException) {
                }
            }
            // Runs whether or not the frame was encoded, so skipped bitmaps are recycled too.
            bitmaps.get(index).recycle()
        }
        //写入结尾
        with(animatedGifEncoder) {
            if (started) {
                started = false
                try {
                    out.write(59)
                    out.flush()
                } catch (e: IOException) {
                }
                out = null
                image = null
                pixels = null
                indexedPixels = null
                colorTab = null
                firstFrame = true
            }
        }
        val file = File(AppKeys.getContext().externalCacheDir, "image")
        if (!file.exists()) {
            file.mkdirs();
        }
        var gifFile = File(file, "${System.currentTimeMillis()}.gif")
        GifGlobals.encoder
        //刷新到本地
        val fos = gifFile.outputStream()
        bos.writeTo(fos)
        bos.flush()
        fos.flush()
        bos.close()
        fos.close()
        return gifFile;
    }
}
