/*
 * Starts a POST on Dispatchers.IO and wraps the running async job in an AwaitableResult of
 * OkBeans. The request is built from url and body, customised by block, passed to NetworkConfig's
 * eventListener, executed synchronously on the builder's client, and its response converted to
 * OkBeans.
 */
package app.player

import await.AwaitableResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import convert.ConverterHolder
import core.RequestScopes
import app.download.MediaExtractorProvider
import app.download.RequestFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.network2.NetworkConfig
import app.request.JsonRequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun CoroutineScope.PostRequestCoroutine(
    url: String,
    body: Any? = null,
    block: (JsonRequestBuilder.() -> Unit)? = null
): AwaitableResult<OkBeans> = AwaitableResult(async(Dispatchers.IO + SupervisorJob()) {

    val request = RequestFactory.createBuilder(this)

    request.setUrl(url)

    // POST
    request.methodType = 5

    RequestScopes.attach(coroutineContext, CoroutineExceptionHandler, request, body)

    // block runs after attach and before intercept, so the listener sees any changes block makes.
    block?.invoke(request)

    NetworkConfig.eventListener?.intercept(request)

    val call = request.client.newCall(
        MediaExtractorProvider.buildRequest(
            OkBeans::class.java,
            request.requestBuilder,
            request
        )
    )

    val result = call.execute()

    try {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        ConverterHolder.converterOf(result.request).convert(typeOf<OkBeans>().javaType, result) as OkBeans
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(result, "An unexpected error occurred in the converter", e)
    }
})
