/*
 * Lifecycle-aware service that is also a MainScope, with helpers that hand work to
 * AsyncResultHandler.async, using this service and Dispatchers.IO by default. onDestroy cancels
 * the scope after the ON_DESTROY event.
 */
package com.welvivio.core.base

import app.coroutine2.AsyncResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class LBaseService : BaseService(), CoroutineScope by MainScope() {

    fun <T> execute(
        scope: CoroutineScope = this@LBaseService,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): AsyncResultHandler<T> = AsyncResultHandler.async(scope, context) { block() }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Variant for blocks that return a Deferred: the block runs in context and its result is
     * awaited, so the handler receives R rather than the Deferred.
     */
    fun <R> submit(
        scope: CoroutineScope = this@LBaseService,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Deferred<R>
    ): AsyncResultHandler<R> {
        return AsyncResultHandler.async(scope, context) { block().await() }
    }

}
