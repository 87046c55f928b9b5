/*
 * Downloads a URL with a GET request on the IO dispatcher and returns a NetDeferred that yields
 * the resulting File. The async coroutine is parented to a fresh SupervisorJob instead of the
 * caller's job, so its failure does not cancel the calling scope. The request is prepared in a
 * fixed order: URL and method, then ExtractorInterpolator with extra, then the caller's block,
 * then the global interceptor, which therefore sees every earlier change.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package app.update

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend inline fun CoroutineScope.UpdateDialogFileRequest(
    url: String,
    extra: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
) = NetDeferred(this.async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestFactory.create(this)
    request.setPath(url)
    request.method = Method.GET
    ExtractorInterpolator.applyValue(
        this.coroutineContext,
        CoroutineExceptionHandler.Key,
        request,
        extra
    )
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpClient.newCall(
        RequestBuilderHelper(
            File::class.java,
            request.d,
            request
        )
    ).execute()
        .let { response ->
            try {
                // CancellationException and NetException are rethrown unchanged, so cancellation
                // still propagates; any other converter or cast failure is wrapped in
                // ConvertException with the response.
                response.request.converter().onConvert<Any>(typeOf<File>().javaType, response) as File
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
})
