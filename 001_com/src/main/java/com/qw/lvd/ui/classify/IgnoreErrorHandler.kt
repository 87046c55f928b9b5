package com.qw.lvd.ui.classify

import com.drake.net.scope.a_2

/**
 * Fits any (a_2, Throwable) -> Unit error callback; every error is dropped.
 */
object IgnoreErrorHandler : (a_2, Throwable) -> Unit {
    // Errors are swallowed without any handling
    override fun invoke(scope: a_2, error: Throwable) {}
}
