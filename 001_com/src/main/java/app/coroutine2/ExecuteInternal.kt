/*
 * Runs a suspending block wrapped in optional start, success, error and finally callbacks taken
 * from an AsyncResultHandler. Each callback runs directly in the calling scope unless it has its
 * own context. In that case it runs under withContext, with that context added to the caller's.
 * The main block instead runs in the handler's scope context plus the given context. Every step
 * after the start callback checks isActive or ensureActive, so cancellation stops the chain
 * without reporting an error.
 */
package app.coroutine2

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.executeInternal(
    callbacks: AsyncResultHandler<Any?>,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?
) {
    val scope = this
    try {
        try {
            callbacks.startCallback?.let { start ->
                val startContext = start.context
                if (startContext == null) {
                    start.block(scope)
                } else {
                    withContext(scope.coroutineContext + startContext) { start.block(this) }
                }
            }
            // A cancellation that happens during the start callback is raised here, so the main
            // block never runs.
            ensureActive()
            // The base context comes from callbacks.scope, not from the calling scope, and the
            // context argument overrides matching keys because it is added last.
            val result = withContext(callbacks.scope.coroutineContext + context) { block() }
            ensureActive()
            // A value from a block that finished just as the scope was cancelled is dropped here,
            // because ensureActive above throws first.
            callbacks.successCallback?.let { success ->
                if (isActive) {
                    val successContext = success.context
                    if (successContext == null) {
                        success.block(scope, result)
                    } else {
                        withContext(scope.coroutineContext + successContext) {
                            success.block(this, result)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // a cancelled run ends quietly, only the finally callback still runs
        } catch (e2: Throwable) {
            // Failures from the start callback, the block or the success callback reach onError
            // only while the scope is active. An exception thrown by onError itself propagates
            // after the finally section.
            if (isActive) {
                callbacks.errorCallback?.let { onError ->
                    if (isActive) {
                        val errorContext = onError.context
                        if (errorContext == null) {
                            onError.block(scope, e2)
                        } else {
                            withContext(scope.coroutineContext + errorContext) { onError.block(this, e2) }
                        }
                    }
                }
            }
        }
    } finally {
        // This runs after success, handled errors or quiet cancellation, but is skipped whenever
        // the surrounding job is no longer active.
        if (isActive) {
            callbacks.finallyCallback?.let { onFinally ->
                val finallyContext = onFinally.context
                if (finallyContext == null) {
                    onFinally.block(scope)
                } else {
                    withContext(scope.coroutineContext + finallyContext) { onFinally.block(this) }
                }
            }
        }
    }
}
