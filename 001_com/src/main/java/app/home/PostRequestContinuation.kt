/*
 * Sends a request for a path and converts the response into MsgData. A builder is created for the
 * scope, given the path and a method code, attached to the coroutine context with the sender,
 * customised by the optional block and then passed to the optional global interceptor; only after
 * that is the OkHttp Request built and executed.
 */
package app.home

import app.convert.ConverterHolder
import app.dispatch.RequestDispatcher
import app.download.MediaExtractorProvider
import app.download.RequestFactory
import app.network2.NetworkConfig
import app.request.JsonRequestBuilder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.MsgData
import coroutines.ScopeElement
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequest(
    url: String?,
    sender: Any?,
    noinline configBlock: ((JsonRequestBuilder) -> Unit)?,
): MsgData {
    val requestBuilder = RequestFactory.createBuilder(this)
    requestBuilder.setPath(url)
    // request method code
    requestBuilder.method = 5
    RequestDispatcher.attach(this.coroutineContext, ScopeElement.Key, requestBuilder, sender)

    // The caller's block runs after path, method code and attachment are set, so it can override
    // them, and before the interceptor sees the builder.
    configBlock?.let {
        it(requestBuilder)
    }
    NetworkConfig.interceptor?.intercept(requestBuilder)
    val request: Request = MediaExtractorProvider.buildRequest(
        MsgData::class.java,
        requestBuilder.requestBuilder,
        requestBuilder,
    )
    // execute() blocks the current thread until the response arrives; failures of the call itself
    // escape unwrapped because the try below covers only conversion.
    val response: Response = requestBuilder.okHttpClient.newCall(request).execute()
    try {
        return ConverterHolder.converterFor(response.request)
            .convert(typeOf<MsgData>().javaType, response) as MsgData
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
