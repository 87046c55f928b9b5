package app.update

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.UpdatePopupFileRequest(
    url: String,
    extra: Any? = null,
    noinline block: ((y3.e_2) -> Unit)? = null
) = x3.a(ee.m.a(this, zd.n0.c + gc.a.a()) {
    val request = RequestFactory.create(this)
    request.h(url)
    request.c = 1
    ExtractorInterpolator.applyValue(
        this.coroutineContext,
        zd.x.a.a,
        request,
        extra
    )
    block?.invoke(request)
    p3.b.h?.a(request)
    request.e.newCall(
        RequestBuilderHelper(
            File::class.java,
            request.d,
            request
        )
    ).execute()
        .let { response ->
            try {
                j8.b.p0(response.request()).a(typeOf<File>().javaType, response) as File
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
})
