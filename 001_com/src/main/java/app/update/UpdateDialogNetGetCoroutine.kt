/*
 * Performs a GET for a File inside the given coroutine scope. The request is created, pointed at
 * url, bound to the scope's context and param, and then adjusted by block and then by the global
 * request interceptor. Because the interceptor runs last, it sees every earlier setting. The
 * OkHttp call runs as a blocking execute, and the response goes to the request's converter with
 * File as the target type.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package app.update

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlin.reflect.javaType
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * @param url 网络请求地址
 * @param block 扩展配置请求参数
 */
class UpdateDialogNetGetCoroutine(
    private val url: String,
    private val param: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    suspend fun download(scope: CoroutineScope): File {
        val request = RequestFactory.create(scope)
        request.setPath(url)
        request.method = Method.GET
        RequestContextBinder.bind(scope.coroutineContext, CoroutineExceptionHandler.Key, request, param)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val httpRequest = HttpRequestBuilder.build(File::class.java, request.d, request)
        val response = request.okHttpClient.newCall(httpRequest).execute()
        // Cancellation and Net exceptions pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter().onConvert<Any>(typeOf<File>().javaType, response) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
