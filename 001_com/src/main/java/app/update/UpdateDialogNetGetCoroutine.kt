package app.update

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import zd.x_2
import zd.z_2

/**
 * @param url 网络请求地址
 * @param block 扩展配置请求参数
 */
class UpdateDialogNetGetCoroutine(
    private val url: String,
    private val param: Any?,
    private val block: ((y3.e_2) -> Unit)?
) {
    suspend fun download(scope: z_2): File {
        val request = RequestFactory.create(scope)
        request.h(url)
        request.c = 1
        RequestContextBinder.bind(scope.coroutineContext, x_2.a_2.a, request, param)
        block?.invoke(request)
        p3.b_2.h?.a(request)
        val httpRequest = HttpRequestBuilder.build(File::class.java, request.d, request)
        val response = request.e.newCall(httpRequest).execute()
        try {
            return j8.b_2.p0(response.request()).a(vd.t_2.d(typeOf<File>()), response) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
