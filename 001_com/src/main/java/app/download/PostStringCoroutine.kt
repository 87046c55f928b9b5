/*
 * Builds a POST request tied to the coroutine scope, mirroring the GET variant. It applies extra,
 * then the caller's parameter block, then the global interceptor, in that order. It then executes
 * the request synchronously through OkHttp and converts the body to a String. DownloadRunner pairs
 * it with PostParamsConfig and dispatches it on Dispatchers.IO because execute blocks the thread.
 */
package app.download

import app.converter.ConverterFactory
import app.net.RequestScopeHelper
import app.network2.NetConfig
import app.request.HttpPostRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 协程方式获取数据
 */
class PostStringCoroutine(private val url: String, private val extra: Any?, private val block: (HttpPostRequest.() -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val request = CoroutineUtils.create(scope)
        request.setUrl(url)
        request.method = 5
        RequestScopeHelper.applyValue(scope.coroutineContext, CoroutineExceptionHandler.Key, request, extra)
        block?.invoke(request)
        NetConfig.requestInterceptor?.intercept(request)
        val req = MediaRequestHandler.buildRequest(String::class.java, request.requestBuilder, request)
        val response = request.okHttpClient.newCall(req).execute()
        try {
            // Only cancellation and NetException escape as they are; every other converter failure
            // becomes a ConvertException holding the response.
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
