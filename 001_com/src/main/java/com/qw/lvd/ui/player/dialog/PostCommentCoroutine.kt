package com.qw.lvd.ui.player.dialog

import binder.RequestTagBinder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import converter.ConverterFactory
import app.download.MediaRequestHandler
import app.download.RequestFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.network2.NetConfig
import request.PostRequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Sends a request to url with body type 5 and converts the reply to OkBeans.
 */
internal class PostCommentCoroutine(
    private val url: String,
    private val tag: Any? = null,
    private val block: (PostRequestBuilder.() -> Unit)?
) {

    suspend operator fun invoke(scope: CoroutineScope): OkBeans {
        val request = RequestFactory.createBuilder(scope)
        request.setUrl(url)
        request.bodyType = 5
        RequestTagBinder.bindRequestValue(
            scope.coroutineContext, CoroutineExceptionHandler, request, tag
        )
        // The block, which sets the JSON body here, runs before the global interceptor.
        block?.invoke(request)
        NetConfig.interceptor?.intercept(request)
        val internalRequest: okhttp3.Request =
            MediaRequestHandler.buildRequest(OkBeans::class.java, request.requestBuilder, request)
        // the call runs on the calling thread
        val response = request.client.newCall(internalRequest).execute()
        // Cancellation and network errors pass through. Other converter failures become a
        // ConvertException that carries the response.
        return try {
            ConverterFactory.createConverter(response.request())
                .convert(typeOf<OkBeans>(), response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
