/*
 * Builds a POST BodyRequest for the given path and lets the optional configure block and then the
 * global NetConfig request interceptor adjust it. It then runs the request synchronously on its
 * OkHttp client and converts the response to FeedData. Converter failures other than cancellation
 * and NetException are wrapped in ConvertException.
 */
package com.qw.lvd.ui.mine.feedback

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.FeedData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter

class FeedPostCall(private val url: String, private val tag: Any?, private val configure: ((BodyRequest) -> Unit)?) : suspend (CoroutineScope) -> FeedData {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): FeedData {
        val newBuilder = BodyRequest()
        newBuilder.setPath(url)
        newBuilder.method = Method.POST
        newBuilder.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); newBuilder.setTag(tag)
        configure?.invoke(newBuilder)
        // The interceptor runs after configure, so it sees the caller's form fields and can change
        // them.
        NetConfig.requestInterceptor?.interceptor(newBuilder)
        val newCall = newBuilder.okHttpClient.newCall(newBuilder.buildRequest())
        val response = newCall.execute()
        return try {
            response.request.converter().onConvert<Any>(typeOf<FeedData>().javaType, response) as FeedData
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown unchanged, so callers can tell them apart
            // from converter failures.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
