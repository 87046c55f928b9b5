package app.register

import app.binding.RequestScopeBinder
import app.download.MediaExtractorProvider
import app.network2.NetworkConfig
import app.request.JsonRequestBuilder
import app.download.RequestFactory
import app.drawable.ConverterHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.MsgData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

class PostCoroutine(
    private val url: String,
    private val body: Any?,
    private val block: ((JsonRequestBuilder) -> Unit)?
) : suspend (CoroutineScope) -> MsgData
{
    // Needed for typeOf(...).javaType below.
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): MsgData {
        val builder = RequestFactory.createBuilder(scope).apply {
            url = this@PostCoroutine.url
            methodType = 5
        }
        // Binding happens before block, so block's form fields are applied on top of it.
        RequestScopeBinder.bind(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, body)
        block?.invoke(builder)
        // The listener sees the builder after block has filled it in.
        NetworkConfig.eventListener?.onRequest(builder)

        val request = MediaExtractorProvider.buildRequest(
            MsgData::class.java,
            builder.requestBuilder,
            builder
        )
        val call = builder.client.newCall(request)
        // The synchronous execute blocks the calling thread until the response arrives.
        val response = call.execute()
        // Cancellation and NetException pass through unchanged. Any other converter failure
        // becomes a ConvertException carrying the response.
        return try {
            ConverterHolder.getConverter(response.request())
                .convert(typeOf<MsgData>().javaType, response) as MsgData
        } catch (throwable: Throwable) {
            // 将未知异常包装为ConvertException
            if (throwable is CancellationException) throw throwable
            else if (throwable is NetException) throw throwable
            else throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
