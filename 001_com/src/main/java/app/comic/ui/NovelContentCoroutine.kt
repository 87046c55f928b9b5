/*
 * Loads one novel chapter's text. A GET for the chapter link runs in an async job on the IO
 * dispatcher, and its body is read as a String and parsed as JSON. The content field is then
 * decoded, and its <br/> tags become newlines. HttpGetCoroutine builds the request, applies the
 * optional config and NetConfig's global interceptor, executes the call synchronously and runs the
 * request's converter. DefaultRequestConfig is a shared config that leaves the request unchanged.
 */
package app.comic.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.RuleData
import com.qw.novel.bean.NovelTxtChapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import java.util.concurrent.CancellationException
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.internal.NetDeferred

class NovelContentCoroutine(
    private val rule: RuleData.Rule.ContentRule, private val chapter: NovelTxtChapter
) {

    suspend fun invokeSuspend(scope: CoroutineScope): String {
        val url = chapter.link
        val requestConfig = DefaultRequestConfig.instance
        val requestBuilder =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    HttpGetCoroutine(this, url, null, requestConfig).invokeSuspend()
                }
            )
        val suspendingPageData = requestBuilder.await()
        val arrayData: JSONObject = JSONObject(suspendingPageData as String)
        // getJSONObject throws if pageAllRule names no object, while optString below does not
        // throw for a missing contentPattern key.
        val allData = arrayData.getJSONObject(rule.pageAllRule)
        return CryptDesManager.decodeContent(
            allData.optString(rule.contentPattern)
        ).replace("<br/>", "\n")
    }

    class DefaultRequestConfig:  Function1<UrlRequest, Unit> {
        companion object {
            val instance = DefaultRequestConfig()
        }

        override fun invoke(httpGetRequest: UrlRequest) {
        }
    }

    class HttpGetCoroutine(
        private val scope: CoroutineScope,
        private val url: String,
        private val arg: Any?,
        private val config: Function1<UrlRequest, Unit>?
    ) {

        suspend fun invokeSuspend(): String {

                val request = UrlRequest()
                request.setPath(url)
                request.method = Method.GET
                // The group is the scope's CoroutineExceptionHandler, which may be null; the tag
                // is the arg passed in.
                request.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); request.setTag(arg)
                config?.invoke(request)
                val interceptor = NetConfig.requestInterceptor
                if (interceptor != null) {
                    interceptor.interceptor(request);
                }

                val call         = request.okHttpClient
                     .newCall(request.buildRequest())
              // execute() blocks the current thread, which is why the caller launches this on
              // Dispatchers.IO.
              val response = call.execute()
              return try {
                    val converter = response.request.converter()
                    converter.onConvert<Any>(String::class.java, response) as String
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(
                        response,
                        "An unexpected error occurred in the converter",
                        e
                    )
                }
            }
        }
}
