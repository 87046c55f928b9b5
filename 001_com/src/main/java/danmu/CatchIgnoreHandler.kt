package danmu

import com.drake.net.scope.a_2

/**
 * Error handler that drops every throwable, ignoring both scope and error.
 */
object CatchIgnoreHandler : Function2<a_2, Throwable, Unit> {
    override fun invoke(scope: a_2, error: Throwable) {
    }
}
