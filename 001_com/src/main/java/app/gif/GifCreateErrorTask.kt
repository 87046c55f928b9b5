/*
 * Logs the error and reports type 2 with no file to the callback.
 */
package app.gif

import logging.Logger3
import java.io.File

class GifCreateErrorTask(private val error: Throwable, private val callback: (type: Int, file: File?) -> Unit) {
    fun run() {
        Logger3.error("gif生成失败：$error")
        callback(2, null)
    }
}
