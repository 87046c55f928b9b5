// Stand-in for drake Net's NetCoroutineScope: an AndroidScope whose uncaught errors go to NetConfig.errorHandler (a toast).
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    /**
     * Unlike the library's launch, which first runs any preview block, this one only narrows the
     * return type.
     */
    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}
