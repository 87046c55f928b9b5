package app.io

import java.io.ByteArrayOutputStream

/** A [ByteArrayOutputStream] that exposes its internal byte array. */
class BufferStream : ByteArrayOutputStream(8193) {
    /**
     * This is the backing array itself; only the first size() bytes are valid.
     */
    fun buffer(): ByteArray = buf
}
