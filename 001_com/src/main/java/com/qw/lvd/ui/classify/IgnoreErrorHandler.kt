package com.qw.lvd.ui.classify

import com.drake.net.scope.AndroidScope

/**
 * Fits any (AndroidScope, Throwable) -> Unit error callback; every error is dropped.
 */
object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {
    // Errors are swallowed without any handling
    override fun invoke(scope: AndroidScope, error: Throwable) {}
}
