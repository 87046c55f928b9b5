/*
 * Swallows every exception from a search scope, so failures end silently.
 */
package com.welvivio.ui.comic

import com.drake.net.scope.AndroidScope
import kotlin.Unit

/**
 * [SearchRuleViewModel]失败回调
 */
object SearchCatchHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        // 忽略异常
    }
}
