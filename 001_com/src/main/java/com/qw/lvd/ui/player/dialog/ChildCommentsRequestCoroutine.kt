package com.qw.lvd.ui.player.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.Comments
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

class ChildCommentsRequestCoroutine(
    private val url: String,
    private val tag: Any?,
    private val block: (y3.e_2.() -> Unit)?,
) {
    /**
     * Same flow as the comment requests but built for Comments.
     */
    suspend operator fun invoke(scope: CoroutineScope): Comments {
        return a9.n.b(scope).let { builder ->
            builder.h(url)
            builder.c = 1
            a9.p_2.c(scope.coroutineContext, zd.x.a_2.a, builder, tag)
            block?.invoke(builder)
            // This hook runs after block, so it sees the caller's parameters.
            p3.b.h?.a(builder)
            a9.o.a(Comments::class.java, builder.d, builder)
                .let {
                    builder.e.newCall(it).execute()

                }.let { response ->
                    try {
                        j8.b.p0(response.request).a(typeOf<Comments>(), response) as Comments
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
