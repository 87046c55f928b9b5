/*
 * Performs one GET request inside a coroutine and returns the response body converted to a String.
 * The request is configured in a fixed order: URL and method, then scope-derived values with
 * extra, then the caller's block, then the global request interceptor, so the interceptor sees any
 * headers the block added. The call uses OkHttp's blocking execute, which is why DownloadRunner
 * launches it on Dispatchers.IO.
 */
package app.download

import app.converter.ConverterFactory
import app.network2.NetConfig
import app.request.HttpGetRequest
import app.update.ExtractorInterpolator
import app.update.RequestBuilderHelper
import app.update.SplashInterpolator
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

class GetStringCoroutine(private val url: String, private val extra: Any?, private val block: (HttpGetRequest.() -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val request = SplashInterpolator.createHelper(scope)
        request.setUrl(url)
        request.method = 1
        ExtractorInterpolator.applyValue(scope.coroutineContext, CoroutineExceptionHandler.Key, request, extra)
        block?.invoke(request)
        NetConfig.requestInterceptor?.intercept(request)
        val req = RequestBuilderHelper.buildRequest(String::class.java, request.requestBuilder, request)
        val response = request.okHttpClient.newCall(req).execute()
        try {
            // Cancellation and network exceptions pass through unchanged; any other converter
            // error is wrapped in a ConvertException that carries the response.
            return ConverterFactory.converterFor(response.request()).convert(typeOf<String>(), response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
