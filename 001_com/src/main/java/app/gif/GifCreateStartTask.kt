/*
 * Tells the callback that GIF creation began, with type 0 and no file.
 */
package app.gif

import java.io.File

class GifCreateStartTask(private val callback: (type: Int, file: File?) -> Unit) {
    fun run() {
        callback(0, null)
    }
}
