/*
 * Sends a PUT to the comment endpoint with a JSON body holding the comment's id and a type of 1 or
 * 0 taken from its favorite flag. It calls favoriteAction on the comment only after the request
 * and its conversion to OkBeans both succeed. run wraps the blocking call in an async job on the
 * IO dispatcher and awaits it. CommentFavoriteBody fills in the body, and CommentFavoriteRequest
 * builds, executes and converts the call.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package app.details

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlin.reflect.javaType
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.SupervisorJob

class CommentFavoriteCoroutine(private val comment: Comments.Comment) {

    suspend fun run(scope: CoroutineScope) {
        val url = "/api.php/v1.player/comment"
        val commentBody = CommentFavoriteBody(comment);
        val commentRequest = CommentFavoriteRequest(url,null,commentBody)
        // The explicit SupervisorJob takes the place of the scope's job as the parent of this
        // async, so cancelling the calling scope does not cancel the request job itself.
        val requestBuilder = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) { commentRequest.run(this) }
        )
        requestBuilder.await()

        // Runs only if requestBuilder.await() returns without throwing.
        comment.favoriteAction()
    }


}

private class CommentFavoriteBody(private val comment: Comments.Comment) : (BodyRequest) -> Unit {

    override fun invoke(p1: BodyRequest) {
        p1.json(
            "id" to comment.comment_id,
            "type" to if (comment.favorite) 1 else 0
        )
    }


}

private class CommentFavoriteRequest(private val str: String, private val any: Any?, private val block: ((BodyRequest) -> Unit)?) {
    suspend fun run(scope: CoroutineScope): OkBeans {
        val builder = BodyRequest().apply {
            setPath(str)
            method = Method.PUT
            // The group is the caller's CoroutineExceptionHandler, or null if the context has
            // none; the tag is the constructor's any, which run passes as null.
            this.setGroup(scope.coroutineContext[CoroutineExceptionHandler]); this.setTag(any)
            block?.invoke(this)
            // The global interceptor runs last, so it sees the path, method and body already set.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // execute blocks the thread until the response arrives, which is why run calls this on
        // Dispatchers.IO.
        val response = builder.okHttpClient.newCall(builder.buildRequest()).execute()
        try {
            // Cancellation and NetException pass through unchanged; any other converter failure is
            // wrapped in a ConvertException that keeps the response.
            return response.request.converter().onConvert<Any>(typeOf<OkBeans>().javaType, response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
