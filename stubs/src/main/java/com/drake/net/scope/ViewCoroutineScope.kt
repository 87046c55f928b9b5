// Stand-in for drake Net's ViewCoroutineScope: a NetCoroutineScope cancelled when its view is detached from the window.
package com.drake.net.scope

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ViewCoroutineScope(val view: View, dispatcher: CoroutineDispatcher = Dispatchers.Main) : NetCoroutineScope(dispatcher = dispatcher) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = cancel()
        })
    }
}
