/*
 * Builds a GET request from a path, a tag and an optional URL block, runs it with a blocking call
 * and converts the reply to Comments.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package com.qw.lvd.ui.player.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.Comments
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlin.reflect.javaType

class ChildCommentsRequestCoroutine(
    private val url: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Comments {
        return UrlRequest().let { builder ->
            builder.setPath(url)
            builder.method = Method.GET
            // The group is the exception handler in the caller's scope, or null when that scope
            // has none.
            builder.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); builder.setTag(tag)
            block?.invoke(builder)
            // The global interceptor runs after the block, so it sees any query the block added.
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.buildRequest()
                .let {
                    // execute blocks the thread until the reply arrives, which is why the caller
                    // runs this on Dispatchers.IO.
                    builder.okHttpClient.newCall(it).execute()

                }.let { response ->
                    try {
                        response.request.converter().onConvert<Any>(typeOf<Comments>().javaType, response) as Comments
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        // Cancellation and net errors pass through unchanged, while any other
                        // converter failure, a failed cast included, is wrapped with the response.
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
        }
    }
}
