/*
 * Downloads a file over HTTP on the IO dispatcher into savePath, with every header from the map
 * added to the request. If a file already exists at that path, no request is made and the existing
 * File is returned.
 */
package app.cache

import app.coroutine2.AsyncResultHandler as Coroutine
import com.drake.net.Get
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun downloadTs(
    scope: CoroutineScope,
    url: String,
    savePath: String,
    headers: HashMap<String, String>,
) = Coroutine.async(scope, Dispatchers.IO) {
    val file = File(savePath)
    if (file.exists()) {
        return@async file
    }
    Get<File>(url) {
        // file.parent!! throws when savePath has no parent directory, for example a bare file
        // name.
        setDownloadDir(file.parent!!); setDownloadFileName(file.name)
        for ((key, value) in headers) {
            addHeader(key, value)
        }
    }.await()
}
