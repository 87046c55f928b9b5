/*
 * Builds one GET request with the Net library's UrlRequest, runs it synchronously on its OkHttp
 * client and converts the response into a SearchBean. Because execute blocks, callers run it off
 * the main thread; the fetcher uses Dispatchers.IO.
 */
package com.qw.lvd.ui.search

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.SearchBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter

class SearchNetCoroutine(
    private val url: String,
    private val value: Any?,
    private val configure: ((UrlRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): SearchBean {
        val requestHelper = UrlRequest()
        requestHelper.setPath(url)
        requestHelper.method = Method.GET
        // The group is the scope's CoroutineExceptionHandler, and the tag is whatever value was
        // passed; the fetcher passes null.
        requestHelper.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); requestHelper.setTag(value)
        configure?.invoke(requestHelper)
        // The global interceptor runs after the configure callback, so it sees the request as
        // configured.
        NetConfig.requestInterceptor?.interceptor(requestHelper)
        val request = requestHelper.buildRequest()
        val response = requestHelper.okHttpClient.newCall(request).execute()
        // Cancellation and Net exceptions pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert<Any>(typeOf<SearchBean>().javaType, response) as SearchBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
