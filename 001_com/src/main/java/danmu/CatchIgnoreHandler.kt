/*
 * An AndroidScope error handler that ignores every throwable it receives.
 */
package danmu

import com.drake.net.scope.AndroidScope

object CatchIgnoreHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
    }
}
