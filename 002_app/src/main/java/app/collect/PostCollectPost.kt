package app.collect

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.OkBeans
import java.util.concurrent.CancellationException
import vd.t
import zd.x
import zd.z

suspend fun PostCollectPost(
    scope: z,
    url: String,
    tag: Any? = null,
    block: (y3.b.() -> Unit)? = null
): OkBeans? {
    // Builds the request the same way as DelCollectPost; keep the two in step.
    return bb.l_2.a(scope).apply {
        h(url)
        this.j = 5
        a0.e.d(scope.coroutineContext, x.a_2.a, this, tag)
        block?.invoke(this)
        p3.b.h?.a(this)
    }.run {
        val request = bb.m.d(OkBeans::class.java, this.d, this)
        val response = this.e.newCall(request).execute()
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            val okBeans = OkBeans::class
            // The return type allows null, but a null result fails this cast and becomes
            // ConvertException.
            j8.b.p0(response.request).a(t.d(okBeans), response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
