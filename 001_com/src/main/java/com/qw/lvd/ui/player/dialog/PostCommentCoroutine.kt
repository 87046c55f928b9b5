/*
 * Sends a POST and decodes the reply as OkBeans over a blocking call. The request is built from
 * the scope and given its url, method, group and tag. The optional block and then the global
 * request interceptor adjust it before the OkHttp request is built and executed synchronously. The
 * request's own converter decodes the body; cancellation and network errors are rethrown as they
 * are, and other failures become a ConvertException carrying the response.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import app.download.RequestFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class PostCommentCoroutine(
    private val url: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): OkBeans {
        val request = RequestFactory.createBuilder(scope)
        request.setUrl(url)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler element, or null when the context has
        // none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val internalRequest: okhttp3.Request =
            request.buildRequest()
        // the call runs on the calling thread
        val response = request.okHttpClient.newCall(internalRequest).execute()
        return try {
            request.converter
                .onConvert<OkBeans>(typeOf<OkBeans>().javaType, response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
