/*
 * Sends a form request synchronously and converts the reply into MsgData. The request is created
 * from the scope and given the URL, method, optional body and the caller's parameters. It then
 * passes through any global interceptor before being built and executed on the calling thread,
 * which blocks that thread; changeName calls it on the IO dispatcher.
 */
package app.ui.dialogs

import app.network2.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.MsgData
import converter.ConverterFactory
import download.buildRequest
import download.newRequest
import kotlinx.coroutines.CoroutineScope
import netscope.applyRequestBody
import request.FormRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine(
    url: String, body: Any? = null, block: Function1<FormRequest, Unit>?
): MsgData {
    val local = newRequest(this)
    local.url = url
    local.method = 5
    applyRequestBody(this.coroutineContext, CoroutineExceptionHandler.Key, local, body)
    block?.invoke(local)
    NetConfig.requestInterceptor?.intercept(local)
    val request = buildRequest(MsgData::class.java, local.requestBuilder, local)
    // execute() blocks until the server replies, so the response is complete before conversion
    // starts.
    val localResponse = local.client.newCall(request).execute()
    return try {
        ConverterFactory.converterOf(localResponse.request)
            .convert(
                typeOf<MsgData>().javaType,
                localResponse,
            ) as MsgData
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(localResponse, "An unexpected error occurred in the converter", e)
    }
}
