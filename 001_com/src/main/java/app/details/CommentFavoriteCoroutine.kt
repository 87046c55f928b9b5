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

class CommentFavoriteCoroutine(private val comment: Comments.Comment) {

    suspend fun run(scope: CoroutineScope) {
        val url = "/api.php/v1.player/comment"
        val commentBody = CommentFavoriteBody(comment);
        val commentRequest = CommentFavoriteRequest(url,null,commentBody)
        // execute() blocks its thread, so the request runs on Dispatchers.IO.
        val requestBuilder = x3.a_2(
            scope.async(Dispatchers.IO + gc.a_2.a()) { commentRequest.run(this) }
        )
        requestBuilder.q()

        // Runs only if requestBuilder.q() returns without throwing.
        comment.favoriteAction()
    }


}

private class CommentFavoriteBody(private val comment: Comments.Comment) : (y3.b_2) -> Unit {

    override fun invoke(p1: y3.b_2) {
        p1.k(
            "id" to comment.comment_id,
            "type" to if (comment.favorite) 1 else 0
        )
    }


}

private class CommentFavoriteRequest(private val str: String, private val any: Any?, private val block: ((y3.b_2) -> Unit)?) {
    suspend fun run(scope: CoroutineScope): OkBeans {
        val builder = bb.l_2.a(scope).apply {
            h(str)
            j = 7
            a0.e_2.d(scope.coroutineContext, CoroutineExceptionHandler, this, any)
            block?.invoke(this)
            p3.b_2.h?.a(this)
        }
        val response = builder.e.newCall(bb.m_2.d(OkBeans::class.java, builder.d, builder)).execute()
        try {
            // Cancellation and NetException are rethrown unchanged. Any other converter failure is
            // wrapped in a ConvertException that carries the response.
            return j8.b_2.p0(response.request()).a(typeOf<OkBeans>(), response) as OkBeans
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
