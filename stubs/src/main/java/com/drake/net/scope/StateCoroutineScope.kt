// Stand-in for drake Net's StateCoroutineScope: a NetCoroutineScope bound to a StateLayout, cancelled when the layout leaves the window;
// the layout shows its error view on a failure and its content once the block ends while it still shows loading.
package com.drake.net.scope

import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StateCoroutineScope(val state: StateLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) : NetCoroutineScope(dispatcher = dispatcher) {
    init {
        state.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = cancel()
        })
    }

    override fun catch(e: Throwable) {
        super.catch(e)
        state.showError(e)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null && state.status == Status.LOADING) state.showContent()
    }
}
