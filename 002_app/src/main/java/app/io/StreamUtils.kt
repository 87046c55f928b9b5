package app.io

import java.io.ByteArrayOutputStream
import java.io.FileInputStream

/** Writes this stream's bytes into [output]. */
fun FileInputStream.copyTo(output: ByteArrayOutputStream) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    // read returns -1 at end of stream; a zero-byte read just loops again.
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytes = read(buffer)
    }
}

/** The whole input stream as a byte array. */
fun FileInputStream.readBytes(): ByteArray {
    // available() only estimates the size, so the buffer still grows if needed.
    val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
