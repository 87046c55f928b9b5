/*
 * Wraps a suspending block and runs it with the given scope as its receiver.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

internal class ExecuteCoroutine(
    private val block: suspend CoroutineScope.() -> Any?
) {
   suspend operator fun invoke(scope: CoroutineScope) = scope.block()
}
