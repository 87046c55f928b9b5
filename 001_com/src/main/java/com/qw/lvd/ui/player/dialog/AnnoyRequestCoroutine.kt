package com.qw.lvd.ui.player.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

class AnnoyRequestCoroutine(
    private val url: String,
    private val tag: Any?,
    private val block: (y3.b.() -> Unit)?,
) {
    /**
     * Builds, sends and converts one request, returning the parsed OkBeans.
     */
    suspend operator fun invoke(scope: CoroutineScope): OkBeans {
        return bb.l_2.a(scope).let { builder ->
            builder.h(url)
            builder.j = 7
            a0.e_2.d(scope.coroutineContext, zd.x.a_2.a, builder, tag)
            // Runs after url and context are set, so the caller's parameters build on them.
            block?.invoke(builder)
            // This hook runs after block, so it sees the caller's parameters.
            p3.b.h?.a(builder)
            bb.m.d(OkBeans::class.java, builder.d, builder)
                .let {
                    // Blocking call; it runs on whatever thread this scope uses.
                    builder.e.newCall(it).execute()

                }.let { response ->
                    try {
                        j8.b.p0(response.request).a(typeOf<OkBeans>(), response) as OkBeans
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
        }
    }
}
