/*
 * Sends a POST request built from the path, the caller's block and the global interceptor, in that
 * order. It executes the call synchronously on the current thread and converts the response to
 * OkBeans. Converter failures are wrapped in ConvertException, but cancellation and NetException
 * are rethrown unchanged.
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

suspend fun PostCollectPost(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OkBeans? {
    return BodyRequest().apply {
        setPath(url)
        this.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, which may be null, and the tag
        // defaults to null.
        this.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); this.setTag(tag)
        block?.invoke(this)
        // The interceptor runs last, after PostCollectBody has added its params.
        NetConfig.requestInterceptor?.interceptor(this)
    }.run {
        val request = this.buildRequest()
        // execute() blocks, so this must run off the main thread, as PostCollectCoroutine does
        // with Dispatchers.IO.
        val response = this.okHttpClient.newCall(request).execute()
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            val okBeans = OkBeans::class
            // The non-null cast means a null conversion result throws and is wrapped as
            // ConvertException.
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
