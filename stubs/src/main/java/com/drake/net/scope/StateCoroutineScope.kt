// Stand-in for drake Net's StateCoroutineScope: a NetCoroutineScope bound to a StateLayout, cancelled when the layout leaves the window.
package com.drake.net.scope

import android.view.View
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StateCoroutineScope(val state: StateLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) : NetCoroutineScope(dispatcher = dispatcher) {
    init {
        state.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = cancel()
        })
    }
}
