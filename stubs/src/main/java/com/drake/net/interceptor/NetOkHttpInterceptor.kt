// Stand-in for drake Net's NetOkHttpInterceptor: maps network failures to Net exceptions and serves the forced cache (CacheMode, CacheKey, CacheValidTime tags) from files beside the client's cache.
package com.drake.net.interceptor

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.NoCacheException
import com.drake.net.tag.NetTag
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mode = request.tag(CacheMode::class.java)
        val file = if (mode != null) cacheFile(request) else null
        if (file != null && (mode == CacheMode.READ || mode == CacheMode.READ_THEN_REQUEST)) {
            read(file, request)?.let { return it }
            if (mode == CacheMode.READ) throw NoCacheException(request, "no cache")
        }
        val response = try {
            chain.proceed(request)
        } catch (e: ConnectException) {
            fallback(file, mode, request) ?: throw NetConnectException(request, cause = e)
        } catch (e: UnknownHostException) {
            fallback(file, mode, request) ?: throw NetUnknownHostException(request, cause = e)
        } catch (e: SocketTimeoutException) {
            fallback(file, mode, request) ?: throw NetSocketTimeoutException(request, cause = e)
        }
        if (file == null) return response
        if (!response.isSuccessful) return fallback(file, mode, request)?.also { response.close() } ?: response
        val bytes = response.body?.bytes() ?: ByteArray(0)
        val type = response.body?.contentType()?.toString() ?: ""
        file.parentFile?.mkdirs()
        file.writeText("${System.currentTimeMillis()}\n$type\n")
        file.appendBytes(bytes)
        return response.newBuilder().body(bytes.toResponseBody(type.toMediaTypeOrNull())).build()
    }

    private fun fallback(file: File?, mode: CacheMode?, request: Request) =
        if (file != null && mode == CacheMode.REQUEST_THEN_READ) read(file, request) else null

    private fun cacheFile(request: Request): File? {
        val dir = NetConfig.okHttpClient.cache?.directory ?: return null
        val key = request.tag(NetTag.CacheKey::class.java)?.value ?: run {
            val b = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            request.method + request.url + b
        }
        return File(File(dir, "force"), key.encodeUtf8().md5().hex())
    }

    private fun read(file: File, request: Request): Response? {
        if (!file.exists()) return null
        val all = file.readBytes()
        val l1 = all.indexOf('\n'.code.toByte()); val l2 = all.indexOf('\n'.code.toByte(), l1 + 1)
        if (l1 < 0 || l2 < 0) return null
        val time = String(all, 0, l1).toLongOrNull() ?: return null
        val valid = request.tag(NetTag.CacheValidTime::class.java)?.value
        if (valid != null && System.currentTimeMillis() - time > valid) return null
        val type = String(all, l1 + 1, l2 - l1 - 1)
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cache")
            .body(all.copyOfRange(l2 + 1, all.size).toResponseBody(type.toMediaTypeOrNull())).build()
    }

    private fun ByteArray.indexOf(b: Byte, from: Int = 0): Int { for (i in from until size) if (this[i] == b) return i; return -1 }
}
