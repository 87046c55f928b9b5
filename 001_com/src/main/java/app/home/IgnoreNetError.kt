/*
 * Error handler for an AndroidScope that discards every Throwable it receives.
 */
package app.home

import com.drake.net.scope.AndroidScope

object IgnoreNetError : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
    }
}
