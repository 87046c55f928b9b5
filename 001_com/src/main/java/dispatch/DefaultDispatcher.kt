/*
 * Shared default dispatcher: a SchedulerDispatcher built from the keep-alive, core and max pool
 * constants that queues non-blocking tasks. Parallelism at or above CORE_POOL_SIZE returns this
 * dispatcher, and close always throws.
 */
package dispatch

import com.google.common.collect.b0_2
import kotlinx.coroutines.CoroutineDispatcher

internal object DefaultDispatcher : SchedulerDispatcher(
    IDLE_WORKER_KEEP_ALIVE_NS,
    CORE_POOL_SIZE,
    MAX_POOL_SIZE,
    SCHEDULER_NAME
) {
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        b0_2.b(parallelism)
        return if (parallelism >= CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }

    override fun toString(): String = "Dispatchers.Default"

    fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
}
