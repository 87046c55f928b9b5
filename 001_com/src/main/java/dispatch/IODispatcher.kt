/*
 * Dispatcher for blocking work with no threads of its own: it enqueues every block on
 * DefaultDispatcher's scheduler in BLOCKING mode, passing true as the last argument only for
 * yields. Parallelism at or above MAX_POOL_SIZE returns itself.
 */
package dispatch

import com.google.common.collect.b0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object IODispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.enqueue(block, BLOCKING, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.enqueue(block, BLOCKING, true)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        b0_2.b(parallelism)
        return if (parallelism >= MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }
}
