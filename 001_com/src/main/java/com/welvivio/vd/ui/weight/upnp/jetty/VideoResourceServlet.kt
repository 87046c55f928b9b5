package com.welvivio.vd.ui.weight.upnp.jetty

import app.danmu.CacheUtils
import app.danmu.PlaySettings
import app.proxy.LocalProxyServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

/**
 * Serves a cast URL to the renderer: a local file by its path, when it lies in the download or
 * the video cache folder, anything else from the local proxy under the same path (the cast URL
 * replaced "file://" or the proxy's address with ours).
 */
class VideoResourceServlet : HttpServlet() {
    override fun doGet(req: HttpServletRequest, resp: HttpServletResponse) {
        val file = File(req.requestURI).canonicalFile
        val folders = listOf(PlaySettings.downPath, CacheUtils.getCacheDir()).map { File(it).canonicalPath + File.separator }
        if (file.isFile && folders.any { file.path.startsWith(it) }) {
            resp.contentType = if (file.name.endsWith(".m3u8")) "application/vnd.apple.mpegurl" else "video/mp4"
            resp.setContentLength(file.length().toInt())
            file.inputStream().use { it.copyTo(resp.outputStream) }
            return
        }
        val query = req.queryString?.let { "?$it" } ?: ""
        val conn = URL("http://127.0.0.1:${LocalProxyServer.port}${req.requestURI}$query").openConnection() as HttpURLConnection
        resp.status = conn.responseCode
        conn.contentType?.let { resp.contentType = it }
        (if (conn.responseCode < 400) conn.inputStream else conn.errorStream)?.use { it.copyTo(resp.outputStream) }
    }
}
