/*
 * Wraps a focus listener and forwards only focus-gain events. Focus-loss events are dropped, so
 * the delegate never sees them.
 */
package app.focus

import android.view.View

/**
 * 通用焦点转发器，仅在获得焦点时将事件分发给委托监听器。
 */
class FocusChangeForwarder(
    private val delegate: View.OnFocusChangeListener,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, gained: Boolean) {
        if (gained) delegate.onFocusChange(view, gained)
    }
}
