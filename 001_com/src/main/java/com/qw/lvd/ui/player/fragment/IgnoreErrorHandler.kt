package com.qw.lvd.ui.player.fragment

import com.drake.net.scope.AndroidScope

/**
 * Ignores errors of a scope.
 */
object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {
    /**
     * The body is empty, so every throwable passed in is dropped with no log or rethrow.
     */
    override fun invoke(scope: AndroidScope, t: Throwable) {
    }
}
