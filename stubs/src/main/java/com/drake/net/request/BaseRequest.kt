// Stand-in for drake Net's BaseRequest: builds an OkHttp request (url, params, headers, tags, cache, download target) and runs it synchronously through the converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.ProgressListener
import com.drake.net.tag.NetTag
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.OkHttpUtils
import okhttp3.Request
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class BaseRequest {
    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var converter: NetConverter = NetConfig.converter
    open var method = Method.GET
    open var okHttpRequest: Request.Builder = Request.Builder()
    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** A path starting with http(s) is the whole url; any other is appended to [NetConfig.host]. */
    open fun setPath(path: String?) {
        val p = path ?: ""
        val url = if (p.startsWith("http://") || p.startsWith("https://")) p else NetConfig.host + p
        httpUrl = try { url.toHttpUrl().newBuilder() } catch (e: Throwable) { throw URLParseException(url, e) }
    }

    open fun setUrl(url: String) = setPath(url)
    fun setUrl(url: HttpUrl) { httpUrl = url.newBuilder() }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    fun addQuery(name: String, value: String?) { httpUrl.addQueryParameter(name, value) }
    fun setQuery(name: String, value: String?) { httpUrl.setQueryParameter(name, value) }

    fun addHeader(name: String, value: String) { okHttpRequest.addHeader(name, value) }
    fun setHeader(name: String, value: String) { okHttpRequest.header(name, value) }
    fun removeHeader(name: String) { okHttpRequest.removeHeader(name) }
    fun setHeaders(headers: Headers) { okHttpRequest.headers(headers) }

    fun setTag(tag: Any?) { okHttpRequest.tag(tag) }
    fun setId(id: Any?) { okHttpRequest.tag(Any::class.java, id) }
    fun setGroup(group: Any?) { okHttpRequest.tag(NetTag.RequestGroup::class.java, group?.let { NetTag.RequestGroup(it) }) }
    fun <T> tagOf(type: Class<in T>, value: T?) { okHttpRequest.tag(type, value) }

    fun setCacheMode(mode: CacheMode) { okHttpRequest.tag(CacheMode::class.java, mode) }
    fun setCacheKey(key: String) { okHttpRequest.tag(NetTag.CacheKey::class.java, NetTag.CacheKey(key)) }
    fun setCacheValidTime(millis: Long) { okHttpRequest.tag(NetTag.CacheValidTime::class.java, NetTag.CacheValidTime(millis)) }

    fun setDownloadDir(dir: String) { okHttpRequest.tag(NetTag.DownloadFileDir::class.java, NetTag.DownloadFileDir(dir)) }
    fun setDownloadFileName(name: String) { okHttpRequest.tag(NetTag.DownloadFileName::class.java, NetTag.DownloadFileName(name)) }
    fun addDownloadListener(listener: ProgressListener) {
        val q = OkHttpUtils.tags(okHttpRequest)[NetTag.DownloadListeners::class.java] as? NetTag.DownloadListeners
        (q ?: NetTag.DownloadListeners().also { okHttpRequest.tag(NetTag.DownloadListeners::class.java, it) }).add(listener)
    }

    fun setClient(block: OkHttpClient.Builder.() -> Unit) { okHttpClient = okHttpClient.newBuilder().apply(block).build() }

    /** The OkHttp request: url, method and the converter as a tag. */
    open fun buildRequest(): Request =
        okHttpRequest.method(method.name, null).url(httpUrl.build()).tag(NetConverter::class.java, converter).build()

    /**
     * Only the Java type reaches the converter in this stub, and the request never gets a KType
     * tag from setKType. The library's reified execute also tags the request with the result's
     * KType, so converters that read that tag get null here.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R = execute(typeOf<R>().javaType)

    /** Runs the request on the calling thread; the converter turns the response into [type]. */
    fun <R> execute(type: Type): R {
        val response = okHttpClient.newCall(buildRequest()).execute()
        @Suppress("UNCHECKED_CAST")
        return try {
            response.request.converter().onConvert<R>(type, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
