package com.qw.lvd.ui.search

import com.drake.net.scope.a_2

/**
 * Discards every throwable, so failures cause no visible reaction.
 */
object IgnoreErrorHandler : (a_2, Throwable) -> Unit {
    override fun invoke(scope: a_2, throwable: Throwable) {}
}
