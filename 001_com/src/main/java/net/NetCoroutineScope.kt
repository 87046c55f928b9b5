package net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network2.NetworkCleanup
import app.network2.NetworkConfig
import com.drake.net.scope.a_2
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
) : a_2(owner, lifeEvent, dispatcher) {

    /**
     * Cancels the requests held under this scope's c before the base cancellation runs.
     */
    final override fun a(cause: CancellationException?) {
        NetworkCleanup.cancelRequests(this.c)
        super.a(cause)
    }

    final override fun f(block: suspend CoroutineScope.() -> Unit): a_2 = throw NullPointerException()

    public override fun b(e: Throwable) {
        // Falls back to e, which logs through the app config, only when a is unset.
        this.a?.invoke(this, e) ?: run {
            this.e(e)
        }
    }

    override fun e(e: Throwable) {
        NetworkConfig.appConfig.log(e)
    }

    open fun start(){

    }

    fun g(block: suspend CoroutineScope.() -> Unit) {
        // start runs inside the coroutine before block; d receives null on normal completion,
        // otherwise the throwable.
        launch(EmptyCoroutineContext) {
            start()
            block()
        }.invokeOnCompletion {
            d(it)
        }
    }

}
