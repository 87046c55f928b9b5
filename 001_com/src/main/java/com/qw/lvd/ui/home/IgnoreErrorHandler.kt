/*
 * AndroidScope error callback that ignores every throwable it gets.
 */
package com.qw.lvd.ui.home

import com.drake.net.scope.AndroidScope

private object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) = Unit
}
