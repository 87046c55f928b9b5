/*
 * Runs the block with the given scope as its receiver, in the caller's coroutine, and returns the
 * block's result.
 */
package app.base.coroutines

import kotlinx.coroutines.CoroutineScope

suspend fun <T> BaseActivityExecuteJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T {
    return scope.block()
}
