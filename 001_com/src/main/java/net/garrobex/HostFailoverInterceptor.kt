/*
 * Retries failed HTTP calls and, when a call throws, moves the request to the next host in
 * hostList. intercept starts at index 0, and interceptWithRetry recurses with an advanced index
 * after each exception. It writes the chosen host into the global NetConfig.host, so later
 * requests also use that host. When there is no next host, a synthetic 404 response is returned
 * instead of an exception.
 */
package net.garrobex

import okhttp3.Interceptor
import com.drake.net.NetConfig
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.closeQuietly

class HostFailoverInterceptor(private val hostList: List<String>) : Interceptor {
    private var maxRetries: Int = 3 // 最大重试次数

    fun interceptWithRetry(chain: Interceptor.Chain, request: Request, currentIndex: Int): Response {
        try {

            var response = chain.proceed(request) // 发起请求

            var attempts = 0
            // A non-success response is closed and sent again up to maxRetries times, so one call
            // makes at most four attempts; the last response is returned even if it still failed.
            while (!response.isSuccessful && attempts < maxRetries) {
                // 丢弃当前响应，以便进行重试
                attempts++
                response.closeQuietly()
                response = chain.proceed(request)
            }
            return response
        } catch (e: Exception) {
            val err = e.toString()
            val nextIndex: Int
            val originalHost: String
            // An exception whose text mentions NetConnectException ends the call at once with the
            // failure response and does not switch hosts.
            if(err.contains("NetConnectException")){
                return buildFailureResponse(request)
            }
            nextIndex = currentIndex + 1
            val parsedUrl = request.url
            originalHost = if (parsedUrl.port == 80 || parsedUrl.port == 443) "${parsedUrl.scheme}://${parsedUrl.host}" else "${parsedUrl.scheme}://${parsedUrl.host}:${parsedUrl.port}"
            val thishost: String? = hostList.find {host -> host.contains(originalHost)}
            return if (nextIndex < hostList.size && thishost != null) {
                val ctx = NetConfig.app
                NetConfig.host = hostList[nextIndex]
                val newUrl = parsedUrl.toString().replace(originalHost, NetConfig.host)
                val newRequest = request.newBuilder()
                    .url(newUrl)
                    .build()
                interceptWithRetry(chain, newRequest, nextIndex)
            } else {
                buildFailureResponse(request)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // 从域名列表的第一个开始尝试
        val response = interceptWithRetry(chain, originalRequest, 0)

        return response
    }

    companion object {

        fun buildFailureResponse(request: Request): Response {
            return Response.Builder()
                .code(404)
                .protocol(Protocol.HTTP_1_1)
                .message("请求失败")
                .body(EMPTY_RESPONSE)
                .request(request)
                .build()
        }
    }
}
