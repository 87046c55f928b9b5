/*
 * Builds a POST request for the path, lets the caller's block and then the global interceptor
 * shape it, and runs it synchronously. It converts the response to OkBeans, and any converter
 * failure other than cancellation or NetException is wrapped in ConvertException.
 */
package app.collect

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import java.util.concurrent.CancellationException
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope

suspend fun DelCollectPost(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OkBeans? {
    return BodyRequest().apply {
        setPath(url)
        this.method = Method.POST
        // The scope's CoroutineExceptionHandler, which may be null, becomes the request group, and
        // the optional tag is attached.
        this.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); this.setTag(tag)
        // The block runs before the interceptor, so the interceptor sees the caller's body and
        // params.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }.run {
        val request = this.buildRequest()
        // execute() blocks the calling thread, which is why the callers run this inside
        // Dispatchers.IO.
        val response = this.okHttpClient.newCall(request).execute()
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            val okBeans = OkBeans::class
            // If the converter returns null, the non-null cast throws, and that error ends up
            // wrapped as ConvertException.
            response.request.converter().onConvert<Any>(okBeans.java, response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
