/*
 * Fetches and decodes a DetailsBean over a blocking HTTP call. invoke creates a request helper
 * bound to the scope and sets its url, method and tag. The optional block and then the global
 * interceptor can adjust it before the OkHttp request is built and executed synchronously. The
 * response is converted to DetailsBean; cancellation and network errors pass through unchanged,
 * while any other failure is wrapped in ConvertException with the response attached.
 */
package com.qw.lvd.ui.player

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.DetailsBean
import converter.ConverterFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.network2.NetConfig
import app.request.HttpGetRequest
import app.update.ExtractorInterpolator
import app.update.RequestBuilderHelper
import update.UrlRequestFactory
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

internal class GetDetailsCoroutine(
    private val url: String,
    private val tag: Any? = null,
    private val block: (HttpGetRequest.() -> Unit)?
) {

    suspend operator fun invoke(scope: CoroutineScope): DetailsBean {
        val request = UrlRequestFactory.createHelper(scope)
        request.setUrl(url)
        request.method = 1
        ExtractorInterpolator.applyValue(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        // The caller's block runs before the interceptor, so the interceptor sees its settings and
        // may override them.
        block?.invoke(request)
        NetConfig.interceptor?.intercept(request)
        val internalRequest: okhttp3.Request =
            RequestBuilderHelper.buildRequest(DetailsBean::class.java, request.requestBuilder, request)
        // the call runs on the calling thread
        val response = request.client.newCall(internalRequest).execute()
        return try {
            ConverterFactory.createConverter(response.request())
                .convert(typeOf<DetailsBean>(), response) as DetailsBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
