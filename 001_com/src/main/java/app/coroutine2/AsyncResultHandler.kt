package app.coroutine2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Runs block in scope (block itself under context) and reports to the callbacks set on it:
 * start, success with the result, error with the throwable, finally (see executeInternal).
 */
class AsyncResultHandler<T>(
    val scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {
    class Callback<V>(val context: CoroutineContext?, val block: suspend CoroutineScope.(V) -> Unit)
    class VoidCallback(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)

    var startCallback: VoidCallback? = null
    var successCallback: Callback<T>? = null
    var errorCallback: Callback<Throwable>? = null
    var finallyCallback: VoidCallback? = null

    @Suppress("UNCHECKED_CAST")
    // yield first: on an immediate dispatcher the run would otherwise start inside this constructor, and a block
    // that ends before it suspends would find no callbacks yet (its result was lost).
    val job: Job = scope.launch { yield(); executeInternal(this@AsyncResultHandler as AsyncResultHandler<Any?>, context, block) }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): AsyncResultHandler<T> =
        apply { successCallback = Callback(null, block) }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): AsyncResultHandler<T> =
        apply { errorCallback = Callback(null, block) }

    companion object {
        @JvmStatic
        fun <T> async(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
            AsyncResultHandler(scope, context, block)

        @JvmStatic
        fun <T> start(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
            AsyncResultHandler(scope, context, block)

        /** Sets block as the success callback of handler. */
        @JvmStatic
        fun <T> handle(handler: AsyncResultHandler<T>, block: suspend CoroutineScope.(T) -> Unit) =
            handler.onSuccess(block)
    }
}
