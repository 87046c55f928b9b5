// Stand-in for PanelSwitchHelper: watches the text fields inside a fragment's PanelSwitchLayout and
// reports keyboard shown (field focused), none (focus gone) and panel changes to its listeners.
package com.effective.android.panel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.IPanelView

class OnPanelChangeListenerBuilder {
    internal var keyboard: (() -> Unit)? = null
    internal var none: (() -> Unit)? = null
    internal var panel: ((IPanelView?) -> Unit)? = null
    fun onKeyboard(block: () -> Unit) { keyboard = block }
    fun onNone(block: () -> Unit) { none = block }
    fun onPanel(block: (IPanelView?) -> Unit) { panel = block }
}

class PanelSwitchHelper private constructor(layout: PanelSwitchLayout, private val listeners: List<OnPanelChangeListenerBuilder>) {
    /**
     * Keyboard state comes here only from EditText focus, and onPanel is never called, unlike the
     * real helper, which tracks the soft keyboard itself and reports panel switches.
     */
    init { watch(layout) }

    private fun watch(v: View) {
        if (v is EditText) v.setOnFocusChangeListener { _, focused ->
            listeners.forEach { if (focused) it.keyboard?.invoke() else it.none?.invoke() }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) watch(v.getChildAt(i))
    }

    class Builder(private val fragment: Fragment) {
        private val listeners = ArrayList<OnPanelChangeListenerBuilder>()
        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            listeners.add(OnPanelChangeListenerBuilder().apply(block)); return this
        }
        /**
         * The flag is ignored in this stub, while the real builder uses it to turn log tracking on
         * or off.
         */
        fun logTrack(log: Boolean): Builder = this
        fun build(): PanelSwitchHelper {
            val layout = find(fragment.requireView())
                ?: throw IllegalArgumentException("PanelSwitchHelper\$Builder#build : not found PanelSwitchLayout!")
            return PanelSwitchHelper(layout, listeners)
        }
        private fun find(v: View): PanelSwitchLayout? {
            if (v is PanelSwitchLayout) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
    }
}
