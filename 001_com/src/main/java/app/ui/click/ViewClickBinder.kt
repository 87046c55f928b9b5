/*
 * Static binding adapters for generated bindings; each takes a nullable view and does nothing when
 * it is null, and the shorter-named members only forward to bindClick, setVisible or setChecked.
 */
package app.ui.click

import android.view.View
import android.widget.CompoundButton

/** Binding adapters the generated bindings call: click listeners, visibility, checked/selected state. */
object ViewClickBinder {
    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, view: View?) {
        // A null listener clears any listener the view had.
        view?.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(listener: View.OnClickListener?, view: View?) = bindClick(listener, view)

    @JvmStatic
    fun bind(listener: View.OnClickListener?, view: View?) = bindClick(listener, view)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also frees its layout space.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    /** A CompoundButton is checked, any other view selected. */
    @JvmStatic
    fun setChecked(view: View?, checked: Boolean) {
        // A null view is no CompoundButton, so it falls to the safe call and nothing is set.
        if (view is CompoundButton) view.isChecked = checked else view?.isSelected = checked
    }

    @JvmStatic
    fun setCheck(view: View?, checked: Boolean) = setChecked(view, checked)

    @JvmStatic
    fun bindChecked(view: View?, checked: Boolean) = setChecked(view, checked)

    @JvmStatic
    fun setEnabledStyle(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }
}
