/*
 * Downloads a URL with the given headers through Net's Get and awaits the resulting File.
 */
package app.cache

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun CoroutineScope.downTs(savePath: String, url: String, headers: HashMap<String, String>): File {
    val file = File(savePath)
    // If savePath already exists, that file is returned without any request.
    if (file.exists()) return file
    return Get<File>(url) {
        setDownloadDir(savePath)
        headers.forEach {
            addHeader(it.key, it.value)
        }
    }.await()
}
