package app.collect

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.FindCollect
import java.util.concurrent.CancellationException
import vd.t
import zd.x
import zd.z

suspend fun FindCollectGet(
    scope: z,
    url: String,
    tag: Any? = null,
    query: (y3.e.() -> Unit)? = null
): FindCollect {
    val clazz = FindCollect::class
    return a9.n.b(scope).apply {
        h(url)
        this.c = 1
        a9.p_2.c(scope.coroutineContext, x.a_2.a, this, tag)
        // query runs after the url is set, so its parameters apply to that url.
        query?.invoke(this)
        p3.b.h?.a(this)
    }.run {
        val request = a9.o.a(clazz.java, this.d, this)
        // execute() is a blocking call.
        val response = this.e.newCall(request).execute()
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            // A null or wrongly typed result fails the cast and is wrapped as ConvertException.
            j8.b.p0(response.request).a(t.d(clazz), response) as FindCollect
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
