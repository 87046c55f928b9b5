/*
 * A coroutine scope bound to an optional lifecycle owner. By default it ends on ON_DESTROY and
 * runs on the main dispatcher. Its launch runs start() before the given block and passes the
 * completion cause to finally. Cancelling first cancels network requests in the scope's group, and
 * errors with no catch callback set are logged through the app config.
 */
package net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network2.NetworkCleanup
import app.network2.NetworkConfig
import com.drake.net.scope.AndroidScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class NetCoroutineScope(
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(owner, lifeEvent, dispatcher) {

    /**
     * Network requests in scopeGroup are cancelled before the parent cancels the scope. The method
     * is final, so subclasses cannot override it.
     */
    final override fun cancel(cause: CancellationException?) {
        NetworkCleanup.cancelRequests(this.scopeGroup)
        super.cancel(cause)
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        g(block)
        return this
    }

    /**
     * The catch callback is used when set. Only when it is null does handleError log the
     * throwable.
     */
    public override fun catch(e: Throwable) {
        this.catch?.invoke(this, e) ?: run {
            this.handleError(e)
        }
    }

    override fun handleError(e: Throwable) {
        NetworkConfig.appConfig.log(e)
    }

    open fun start(){

    }

    /**
     * The empty extra context leaves the scope's own dispatcher in use. Completion of any kind,
     * whether normal, failed or cancelled, passes its cause to finally, and that cause is null on
     * success.
     */
    fun g(block: suspend CoroutineScope.() -> Unit) {
        launch(EmptyCoroutineContext) {
            start()
            block()
        }.invokeOnCompletion {
            finally(it)
        }
    }

}
