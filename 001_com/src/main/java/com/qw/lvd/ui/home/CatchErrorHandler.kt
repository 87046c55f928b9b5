package com.qw.lvd.ui.home

import com.drake.net.scope.AndroidScope

/**
 * Swallows every failure. No message, retry or state change follows.
 */
object CatchErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        // Request errors are ignored here
    }
}
