// Stand-in for drake Net's AndroidScope: a main-thread coroutine scope with catch/finally hooks, cancelled at a lifecycle event; cancelling it cancels its requests.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    var catch: (AndroidScope.(Throwable) -> Unit)? = null
    var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch(throwable) }

    /** The group the scope's requests carry, so [cancel] can cancel them. */
    val scopeGroup: CoroutineExceptionHandler get() = exceptionHandler

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext, block = block).invokeOnCompletion { finally(it) }
        return this
    }

    /** Called with an error the scope's coroutine threw: the catch block, or else [handleError]. */
    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    /** Called when the coroutine ends, with its error or null. */
    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    open fun catch(block: AndroidScope.(Throwable) -> Unit = {}): AndroidScope {
        catch = block
        return this
    }

    open fun finally(block: AndroidScope.(Throwable?) -> Unit = {}): AndroidScope {
        finally = block
        return this
    }

    open fun handleError(e: Throwable) {
        Log.e(NetConfig.TAG, "scope error", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        Net.cancelGroup(scopeGroup)
        coroutineContext.cancel(cause)
    }

    override fun close() = cancel()
}
