package com.qw.lvd.ui.mine.feedback

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.FeedData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FeedPostCall(private val url: String, private val tag: Any?, private val configure: ((y3.b) -> Unit)?) : suspend (CoroutineScope) -> FeedData {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): FeedData {
        val newBuilder = bb.l_2.a(scope)
        newBuilder.h(url)
        newBuilder.j = 5
        a0.e_2.d(scope.coroutineContext, x.a_2.a, newBuilder, tag)
        // The caller's configuration runs after the defaults above are applied.
        configure?.invoke(newBuilder)
        p3.b.h?.a(newBuilder)
        val newCall = newBuilder.e.newCall(bb.m.d(FeedData::class.java, newBuilder.d, newBuilder))
        // execute() blocks the current thread, so this must run off the main thread.
        val response = newCall.execute()
        return try {
            j8.b.p0(response.request()).a(typeOf<FeedData>().javaType, response) as FeedData
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
