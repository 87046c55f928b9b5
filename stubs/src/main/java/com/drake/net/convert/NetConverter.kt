// Stand-in for drake Net's NetConverter: turns a response into the requested type; DEFAULT handles String, ByteArray, Response and File (a download).
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.tag.NetTag
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    @Suppress("UNCHECKED_CAST")
    companion object DEFAULT : NetConverter {
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            succeed === Response::class.java -> response as R
            (!response.isSuccessful) -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            succeed === String::class.java -> response.body?.string() as R
            succeed === ByteArray::class.java -> response.body?.bytes() as R
            succeed === File::class.java -> download(response) as R
            else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
        }

        /** Writes the body to the download dir and name the request carries (a dir that is no folder and no name: the whole path), telling its listeners the progress. */
        private fun download(response: Response): File {
            val req = response.request
            val dir = req.tag(NetTag.DownloadFileDir::class.java)?.value ?: NetConfig.app.filesDir.absolutePath
            val name = req.tag(NetTag.DownloadFileName::class.java)?.value
            val urlName = req.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val file = (if (name == null && !File(dir).isDirectory) File(dir) else File(dir, name ?: urlName)).apply { parentFile?.mkdirs() }
            val listeners = req.tag(NetTag.DownloadListeners::class.java)
            val body = response.body ?: return file
            val progress = Progress(totalByteCount = body.contentLength())
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        progress.currentByteCount += n
                        val now = System.currentTimeMillis()
                        listeners?.forEach { if (now - it.elapsedTime >= it.interval) { it.elapsedTime = now; it.onProgress(progress) } }
                    }
                }
            }
            progress.finish = true
            listeners?.forEach { it.onProgress(progress) }
            return file
        }
    }
}
