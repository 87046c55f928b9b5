/*
 * Passes the finished GIF file to the callback with type 1.
 */
package app.gif

import java.io.File

class GifCreateSuccessTask(private val file: File, private val callback: (type: Int, file: File?) -> Unit) {
    fun run() {
        callback(1, file)
    }
}
