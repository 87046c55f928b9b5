/*
 * A function-typed singleton for AndroidScope errors that silently discards every throwable it
 * receives.
 */
package com.qw.lvd.ui.search

import com.drake.net.scope.AndroidScope

object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {}
}
