/*
 * Builds a PUT request from a path, a tag and an optional body block, runs it with a blocking call
 * and converts the reply to OkBeans.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package com.qw.lvd.ui.player.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlin.reflect.javaType

class AnnoyRequestCoroutine(
    private val url: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): OkBeans {
        return BodyRequest().let { builder ->
            builder.setPath(url)
            builder.method = Method.PUT
            // The group is the exception handler in the caller's scope, or null when that scope
            // has none.
            builder.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); builder.setTag(tag)
            block?.invoke(builder)
            // The global interceptor runs after the block, so it sees the body the block set.
            NetConfig.requestInterceptor?.interceptor(builder)
            builder.buildRequest()
                .let {
                    // execute blocks the thread until the reply arrives, which is why callers run
                    // this on Dispatchers.IO.
                    builder.okHttpClient.newCall(it).execute()

                }.let { response ->
                    try {
                        response.request.converter().onConvert<Any>(typeOf<OkBeans>().javaType, response) as OkBeans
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
