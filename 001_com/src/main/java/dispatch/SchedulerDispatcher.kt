/*
 * Dispatcher backed by one CoroutineScheduler built from the constructor's keep-alive, pool sizes
 * and name. Both final dispatch methods enqueue in NON_BLOCKING mode and differ only in the last
 * argument.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import zd.x0

internal open class SchedulerDispatcher(
    idleKeepAliveNs: Long,
    corePoolSize: Int,
    maxPoolSize: Int,
    schedulerName: String
) : x0() {
    /**
     * Because this is a var, replacing it also redirects IODispatcher, which enqueues through
     * DefaultDispatcher.scheduler.
     */
    var scheduler = CoroutineScheduler(
        idleKeepAliveNs, corePoolSize, maxPoolSize, schedulerName
    )

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.enqueue(block, NON_BLOCKING, false)
    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.enqueue(block, NON_BLOCKING, true)
    }
}
