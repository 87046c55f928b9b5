/*
 * Base request builder that keeps a URL builder, an OkHttp Request.Builder, a client and an error
 * handler. The client and error handler both start from NetworkConfig. Setters write headers and
 * typed tags into requestBuilder, and build combines them into a Request. The ErrorHandler tag is
 * attached inside build, so it reflects converter as it is at build time.
 */
package app.request

import app.download.DownloadListener
import app.error.ErrorHandler
import app.key.DownloadFileDir
import app.key.DownloadFileName
import app.key.RequestGroup
import app.key.RequestListenerQueue
import app.listener.RequestListener
import app.network2.NetworkConfig
import com.drake.net.exception.URLParseException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.OkHttpUtils
import okhttp3.Request

/**
 * 请求的关键操作寄存在此类 其他功能是通过外部调用 并影响此类
 */
abstract class RequestBuilder {
    var method: Int = 1//请求方式 内部有值
    var client: OkHttpClient = NetworkConfig.getHttpClient()//客户端 内部有值
    var urlBuilder = HttpUrl.Builder()//url 默认空 外部给值
    var requestBuilder = Request.Builder()//请求构建器 外部给值
    var converter: ErrorHandler = NetworkConfig.getErrorHandler()//转换器 内部有值

    /**
     * The value is stored under the Object class key, replacing any earlier untyped tag; null
     * removes that tag.
     */
    fun setTagObject(any: Any?) {
        requestBuilder.tag(any)
    }

    /**
     * 设置URL 无法直接解析时拼接到配置的主机地址之后
     */
    fun setUrl(url: String?) {
        // A value OkHttp can parse as an absolute URL is used as is. Anything else gets the
        // NetworkConfig.host string prepended and is parsed again.
        requestBuilder.run {
            // Each call replaces urlBuilder entirely, so query parameters added to a previous
            // builder are lost. When the combined string also fails to parse, the error is
            // rethrown as URLParseException carrying that string and the cause.
            url?.toHttpUrlOrNull().also { parseUrl ->
                if (parseUrl == null) {
                    try {
                        val httpUrl =
                            (NetworkConfig.host + url.toString()).toHttpUrl()
                        urlBuilder = httpUrl.newBuilder()
                    } catch (e: Throwable) {
                        throw (URLParseException(NetworkConfig.host + url.toString(),
                            e))
                    }
                } else {
                    urlBuilder = parseUrl.newBuilder()
                }
            }
        }
    }

    /**
     * 设置请求头
     */
    fun setHeaderValue(optString: String, optString1: String) {
        // header replaces every existing value for this name, while addHeader below appends
        // another value.
        requestBuilder.header(optString, optString1)
    }

    /**
     * 设置listener
     */
    fun setDownloadListener(downloadListener: DownloadListener?) {
        // A null listener passes a null tag, which removes any RequestGroup tag set earlier.
        requestBuilder.tag(RequestGroup::class.java, downloadListener?.let { RequestGroup(it) })
    }

    /**
     *  设置文件名称
     */
    fun setTagString(name: String) {
        // Tagged under its own class key, so a second call replaces the first name.
        requestBuilder.tag(DownloadFileName::class.java, DownloadFileName(name))
    }

    /**
     * 设置文件路径
     */
    fun setTagName(name: String) {
        // Tagged under its own class key, so a second call replaces the first directory.
        requestBuilder.tag(DownloadFileDir::class.java, DownloadFileDir(name))
    }

    /**
     * 取出或创建监听队列 并加入监听
     */
    fun addListener(requestListener: RequestListener) {
        // Reuses the RequestListenerQueue already tagged on the builder and creates and tags one
        // only when none exists, so all listeners added here share one queue.
        val tags = OkHttpUtils.tags(requestBuilder)
        var requestListeners = tags[RequestListenerQueue::class.java] as? RequestListenerQueue
        if (requestListeners == null) {
            requestListeners = RequestListenerQueue()
            requestBuilder.tag(RequestListenerQueue::class.java, requestListeners)
        }
        requestListeners.add(
            requestListener
        )
    }

    fun addHeader(name: String, value: String) {
        requestBuilder.addHeader(
            name,
            value
        )
    }

    /**
     * 构建请求 子类可重写
     */
    open fun build(): Request {
        // The body is always null here; subclasses that need a body override build, as
        // JsonRequestBuilder does.
        return requestBuilder
            .method(android.support.v4.media.c_2.b(method), null)
            .url(urlBuilder.build())
            .apply { tag(ErrorHandler::class.java, converter) }
            .build()
    }
}
