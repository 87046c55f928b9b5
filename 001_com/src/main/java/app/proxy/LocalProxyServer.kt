@file:OptIn(ExperimentalStdlibApi::class)
package app.proxy

import app.danmu.CacheUtils
import app.danmu.VideoLog
import app.m3u8.M3u8Downloader
import app.m3u8.M3u8Playlist2
import app.permission.FileUtil
import app.ui.click.CipherUtils
import com.drake.net.utils.withIO
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.welvivio.vd.bean.M3U8Bean
import kotlin.coroutines.CoroutineContext
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.nio.SelectChannelConnector
import java.io.File
import java.io.FileInputStream
import java.net.ServerSocket
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlin.reflect.javaType
import com.drake.net.request.UrlRequest
import com.drake.net.time.Interval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LocalProxyServer : CoroutineScope {

    /**
     * Set true by getProxyUrl and false by stop; fetchBytes restarts the idle timer only while
     * this is true.
     */
    var running = false

    private val scope = SupervisorJob()
    /**
     * Lower bound of the port search and the first port tried while none has been chosen; with
     * maxPort the range holds 65535 - 49152 + 1 = 16384 ports.
     */
    val defaultPort = 49152 // 49152-65535 是动态/临时端口范围
    private val maxPort = 65535
    internal val server by lazy { Server() }
    internal val client by lazy { SelectChannelConnector() }
    /**
     * Replaced on each getProxyUrl call; its headers are added to every segment download in
     * fetchBytes.
     */
    private var currentM3u8: M3u8Playlist2 = M3u8Playlist2() // 私有字段，仅允许内部赋值
    /**
     * Lazy, but init reads it, so the timer is built at construction; fetchBytes cancels and
     * restarts it after each download.
     */
    private val idleTimer = lazy {
        Interval(3, TimeUnit.SECONDS)
    }
    private val lock = Any()
    private val busy = AtomicBoolean(false)

    /**
     * Absolute path of the current playlist's cache folder; stays empty until getProxyUrl runs.
     */
    private var localDir: String = ""

    /** The player view that plays through this proxy. */
    private var callback: Any? = null

    fun setCallback(callback: Any?) {
        this.callback = callback
    }

    private var scope2 = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        idleTimer.value.finish { }
    }

    /**
     * Cancelling scope cancels the job in coroutineContext, so coroutines launched on this object
     * stop too.
     */
    fun stop() {
        running = false
        idleTimer.value.cancel()

        busy.set(false)
        scope.cancel(null)
    }

    inner class ProxyHandler : org.eclipse.jetty.server.handler.AbstractHandler() {
        override fun handle(
            targetUrl: String,               // 请求路径（如 /example/path）
            baseRequest: org.eclipse.jetty.server.Request,      // 基础请求对象
            request: javax.servlet.http.HttpServletRequest,                         // HTTP 请求
            response: javax.servlet.http.HttpServletResponse                       // HTTP 响应
        ) {
            var urlBytes: ByteArray?
            try {
                // The query string is kept, so the containment check and the file read both see
                // the full path, e.g. /cache/abc/seg1.ts?t=1.
                val totalPath = if (request.queryString != null)
                    request.requestURI + "?" + request.queryString
                else
                    request.requestURI
                // A failing require throws IllegalArgumentException, caught below, so the response
                // is flushed with no body.
                require(isInCacheDir(totalPath)) { "路径不在缓存目录内：$totalPath" }
                urlBytes =
                    if (totalPath.endsWith(".m3u8") || totalPath.endsWith(".key")) {
                        FileInputStream(File(totalPath)).use { inputStream ->
                            inputStream.readBytes()
                        }
                    } else {
                        val bean = M3u8Downloader.getBean(totalPath)
                        val file = File(totalPath)
                        if (!file.exists()) {
                            fetchBytes(bean)
                        } else {
                            FileInputStream(file).use { inputStream ->
                                inputStream.readBytes()
                            }
                        }
                    }

            } catch (e: Exception) {
                VideoLog.log("获取本地播放数据失败：$e")
                urlBytes = null
            }

            if (urlBytes != null) {
                try {
                    response.outputStream.use { it.write(urlBytes) }
                } catch (e: Exception) {
                    VideoLog.log("本地播放发送视频流失败：$e")
                }
            }

            // Flushed even when no body was written, so the response is still committed.
            response.flushBuffer()
        }

        /**
         * Canonical paths resolve ".." and symlinks before comparing; appending the separator
         * means a sibling such as /cacheX does not match base /cache, and the base folder itself
         * is rejected.
         */
        private fun isInCacheDir(path: String): Boolean {
            val base = File(CacheUtils.getCacheDir().toString()).canonicalFile
            val target = File(path).canonicalFile
            return target.path.startsWith(base.path + File.separator)
        }

        fun fetchBytes(
            bean: M3U8Bean
        ): ByteArray? {
            // The download target is localDir/indexName; if that file already exists it is read
            // without a request.
            var localFile = File(localDir + "/" + bean.indexName)
            if (!localFile.exists()) {
                val requestBlock: UrlRequest.() -> Unit = {
                    val headers = currentM3u8.headers
                    for ((key, value) in headers) {
                        addHeader(key, value)
                    }
                    setDownloadDir(localDir)
                    setDownloadFileName(bean.indexName)
                }
                // The global request interceptor is applied by hand, then the call runs
                // synchronously, so the Jetty thread waits for the whole download.
                val netRequest = com.drake.net.Net.get(bean.url, block = requestBlock)
                NetConfig.requestInterceptor?.interceptor(netRequest)
                val okRequest = netRequest.buildRequest()
                val response = netRequest.okHttpClient.newCall(okRequest).execute()
                // Converting to File writes the body into the download dir under indexName;
                // cancellation and NetException pass through unchanged, anything else is wrapped
                // in ConvertException.
                localFile = try {
                    response.request.converter().onConvert<Any>(typeOf<File>().javaType, response) as File
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }

            synchronized(lock) {
            }
            busy.set(false)
            idleTimer.value.cancel()
            if (running) {
                idleTimer.value.start()
            }
            return localFile.readBytes()
        }
    }

    companion object {
        /**
         * Shared port; 0 means no port has been chosen yet. RestartServerTask2 writes it and both
         * URL builders read it.
         */
        var port = 0

        @Volatile
        private var instance: LocalProxyServer? = null
        fun getInstance(): LocalProxyServer? {
            return instance ?: synchronized(this) {
                instance
                    ?: LocalProxyServer().also { instance = it }
            }
        }

    }

    /**
     * The server restart runs on the IO dispatcher first, so the returned URL uses the port just
     * chosen.
     */
    suspend fun getLocalProxyUrl(path: String) = run {
        withIO {
            RestartServerTask2(this@LocalProxyServer).invokeSuspend()
        }
        "http://127.0.0.1:$port$path"
    }

    /**
     * Probes a port by opening a ServerSocket on it and closing it at once; a successful bind
     * returns that port, and IllegalStateException is thrown when the search gives up.
     */
    fun findFreePort(startPort: Int): Int {
        val count = maxPort - defaultPort + 1
        port = startPort
        for (i in 0 until count) {
            try {
                val lport = port
                ServerSocket(port).also { it.close() }
                return lport
            } catch (e: Exception) {
            }
            findFreePort(port + 1)
        }
        throw IllegalStateException("在指定范围内没有可用的端口")
    }

    suspend fun getProxyUrl(m3u8: M3u8Playlist2): String {
        withIO {
            RestartServerTask2(this@LocalProxyServer).invokeSuspend()
        }
        var diskCacheDir: File
        currentM3u8 = m3u8
        val size = currentM3u8.segments.size
        val url = currentM3u8.url
        // Dropping the query maps URLs that differ only in tokens, e.g. a.m3u8?t=1 and a.m3u8?t=2,
        // to the same MD5-named folder.
        val fileName = url.split("?")[0]

        diskCacheDir =
            File("${CacheUtils.getCacheDir()}/${CipherUtils.md5(fileName)}")

        if (!diskCacheDir!!.exists()) {
            diskCacheDir.mkdirs()
        }
        localDir = diskCacheDir.absolutePath

        diskCacheDir =
            File("${CacheUtils.getCacheDir()}/${CipherUtils.md5(fileName)}/video.m3u8")
        if (!diskCacheDir!!.exists()) {
            diskCacheDir.parentFile?.mkdirs()
        }

        val localM3u8 = diskCacheDir!!.absolutePath

        withIO {
            FileUtil.deleteOthers(
                CacheUtils.getCacheDir(), CipherUtils.md5(fileName)
            )
        }
        // Set before the playlist is written, so downloads triggered by the player restart the
        // idle timer.
        running = true

        if (size > 0) {
            val writePlaylist = M3u8Downloader.writePlaylist(
                localM3u8, m3u8
            )
            return if (writePlaylist) {
                "http://127.0.0.1:$port$localM3u8"
            } else {
                url
            }
        }
        return url
    }

    /**
     * Combines the Default dispatcher with the SupervisorJob, so one failed child coroutine does
     * not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + scope

}
