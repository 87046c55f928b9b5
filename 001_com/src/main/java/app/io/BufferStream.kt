/*
 * Output stream exposing its backing array without copying, with an initial capacity of 8193; only
 * bytes up to size() are valid data.
 */
package app.io

import java.io.ByteArrayOutputStream

internal class BufferStream : ByteArrayOutputStream(8192 + 1) {
    fun getBuffer(): ByteArray = buf
}
