/*
 * Fetches a chapter over HTTP GET and extracts its text from JSON. fetch runs HttpGetCoroutine in
 * an IO async job and reads the body as a string. It then looks up the rule's page and content
 * keys, decodes the value and turns <br/> into newlines. HttpGetCoroutine builds the request,
 * applies any global interceptor and executes it.
 */
package app.comic.ui

import com.drake.net.request.converter
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.SupervisorJob
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest as HttpGetRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.RuleData
import com.qw.novel.bean.NovelTxtChapter
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal class MhNovelContentFetcher(
    private val rule: RuleData.Rule.ContentRule,
    private val chapter: NovelTxtChapter,
) {
    suspend fun fetch(scope: CoroutineScope): String {
        // The fresh SupervisorJob keeps a failure here from cancelling the caller's scope; the
        // exception still surfaces through await.
        val bodyStr = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
            ) { HttpGetCoroutine(chapter.link, null, GetScopeInitializer).run(this) },
        ).await() as String
        // With pageAllRule "data" and contentPattern "text", a body whose data object holds text
        // yields that value. A missing data key throws, and a missing text key gives an empty
        // string.
        val contentJson = JSONObject(bodyStr)
            .getJSONObject(rule.pageAllRule)
            .optString(rule.contentPattern)
        val content = CryptDesManager.decodeContent(contentJson)
        return content.replace("<br/>", "\n")
    }

    private class HttpGetCoroutine(
        private val url: String,
        private val body: Any?,
        private val initializer: ((HttpGetRequest) -> Unit)?,
    ) {
        suspend fun run(scope: CoroutineScope): String {
            val req = HttpGetRequest()
            req.setPath(url)
            req.method = Method.GET
            req.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
            req.setTag(body)
            initializer?.invoke(req)
            NetConfig.requestInterceptor?.interceptor(req)
            val okReq = req.buildRequest()
            // execute blocks the thread, which is why fetch runs this call on Dispatchers.IO.
            val res = req.okHttpClient.newCall(okReq).execute()
            try {
                return res.request.converter()
                    .onConvert<Any>(String::class.java, res) as String
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(res, "An unexpected error occurred in the converter", e)
            }
        }
    }

    private object GetScopeInitializer : (HttpGetRequest) -> Unit {
        override fun invoke(req: HttpGetRequest) {
        }
    }
}
