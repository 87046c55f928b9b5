/*
 * Builds a body request for the given path, lets an optional block adjust it, executes it
 * synchronously with OkHttp and converts the response into MsgData. The instance can be called as
 * a suspending function of a CoroutineScope.
 */
package app.register

import com.drake.net.request.BodyRequest
import app.download.RequestFactory
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.MsgData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostCoroutine(
    private val url: String,
    private val body: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> MsgData
{
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): MsgData {
        val builder = RequestFactory.createBuilder(scope).apply {
            setPath(this@PostCoroutine.url)
        }
        // The body object is handed to setTag rather than written as request content.
        builder.setTag(body)
        // The customizer runs after the path and tag are set, so it can add form fields or change
        // either one.
        block?.invoke(builder)

        val request = builder.buildRequest()
        val call = builder.okHttpClient.newCall(request)
        // The calling thread waits for the response, which is why register launches this on
        // Dispatchers.IO.
        val response = call.execute()
        // Cancellation and network exceptions pass through unchanged, and any other converter
        // failure becomes a ConvertException carrying the response.
        return try {
            builder.converter
                .onConvert<MsgData>(typeOf<MsgData>().javaType, response) as MsgData
        } catch (throwable: Throwable) {
            // 将未知异常包装为ConvertException
            if (throwable is CancellationException) throw throwable
            else if (throwable is NetException) throw throwable
            else throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
