/*
 * A suspend block that performs the config POST inside the calling coroutine and returns the
 * parsed ConfigBean. It builds the request from the scope, sets the URL and tag, and attaches the
 * coroutine context and params. It then applies the caller's block before the global interceptor,
 * so the interceptor sees the final parameters. The call executes blocking on the current thread,
 * which is why ConfigFetchCoroutine runs it on the IO dispatcher.
 */
package app.splash

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.ConfigBean
import convert.ConverterFactory
import app.download.MediaRequestHandler
import app.download.RequestFactory
import http.HttpConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import request.PostRequest
import tagging.RequestTagger

class ConfigPostCoroutine(private val url: String, private val params: Any?, private val block: (PostRequest.() -> Unit)?) :
    suspend (CoroutineScope) -> ConfigBean {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(p1: CoroutineScope): ConfigBean {
        val builder = RequestFactory.createBuilder(p1)
        builder.setUrl(url)
        builder.tag = 5
        RequestTagger.attach(
            p1.coroutineContext, CoroutineExceptionHandler,
            builder, params
        )
        block?.invoke(builder)
        val netInterceptor = HttpConfig.netInterceptor
        netInterceptor?.intercept(builder)

        val request = MediaRequestHandler.buildRequest(
            ConfigBean::class.java,
            builder.requestBuilder,
            builder
        )
        val response: Response = builder.client.newCall(request).execute()
        // Only conversion is guarded here: cancellation and NetException pass through unchanged,
        // and any other converter failure is wrapped in a ConvertException that carries the
        // response.
        try {
            return ConverterFactory.forResponse(response.request()).convert(
                typeOf<ConfigBean>().javaType, response
            ) as ConfigBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
