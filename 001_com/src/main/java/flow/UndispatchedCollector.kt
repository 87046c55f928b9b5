@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Forwards each value to the downstream collector inside [context] without dispatching.
 */
internal class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Created once and reused for every emitted value
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }
    /**
     * Computed once from the fixed context, so each emit reuses it instead of recomputing it per
     * value.
     */
    private val state = threadContextElements(context)

    override suspend fun emit(value: T) {
        // Runs the downstream emit inside context on the caller's thread, with no dispatch between
        // values.
        withContextUndispatched(context, value, state, emitRef)
    }
}
