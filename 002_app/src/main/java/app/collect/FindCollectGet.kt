/*
 * Builds a GET request for the path, lets the query block add URL parameters and the global
 * interceptor adjust it, then executes it synchronously. The response is converted to FindCollect,
 * and any converter failure other than cancellation or NetException becomes a ConvertException.
 */
package app.collect

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.FindCollect
import java.util.concurrent.CancellationException
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope

suspend fun FindCollectGet(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    query: (UrlRequest.() -> Unit)? = null
): FindCollect {
    val clazz = FindCollect::class
    return UrlRequest().apply {
        setPath(url)
        this.method = Method.GET
        this.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); this.setTag(tag)
        // Parameters are added before the interceptor runs, so the interceptor sees the final URL.
        query?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }.run {
        val request = this.buildRequest()
        // This is a blocking call, run on the IO dispatcher by FindCollectCoroutine.
        val response = this.okHttpClient.newCall(request).execute()
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            // A null from the converter fails the non-null cast and is wrapped below as
            // ConvertException.
            response.request.converter().onConvert<Any>(clazz.java, response) as FindCollect
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
