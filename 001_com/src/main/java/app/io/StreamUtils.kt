/*
 * Reads a file stream to its end into memory. copyTo drains it in DEFAULT_BUFFER_SIZE chunks into
 * a byte stream, and ancestorBytes returns the collected bytes as a new array.
 */
package app.io

import java.io.ByteArrayOutputStream
import java.io.FileInputStream

fun FileInputStream.copyTo(o: ByteArrayOutputStream) {
    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
    var n = read(buf)
    // read returns -1 at end of stream, which ends the loop.
    while (n >= 0) {
        o.write(buf, 0, n)
        n = read(buf)
    }
}

@SinceKotlin("1.3")
fun FileInputStream.ancestorBytes(): ByteArray {
    // available() sizes the initial buffer so the file usually fits without regrowth, with
    // DEFAULT_BUFFER_SIZE as the minimum.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
