/*
 * Error handler for an AndroidScope that discards the thrown exception.
 */
package danmu

import com.drake.net.scope.AndroidScope

object CatchIgnoreHandler : ((AndroidScope, Throwable) -> Unit) {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
    }

}
