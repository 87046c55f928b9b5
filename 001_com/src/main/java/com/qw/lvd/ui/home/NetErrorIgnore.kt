/*
 * Serves as an AndroidScope error callback whose invoke discards the scope and throwable.
 */
package com.qw.lvd.ui.home

import com.drake.net.scope.AndroidScope

// Request errors are ignored.
object NetErrorIgnore : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
    }

}
