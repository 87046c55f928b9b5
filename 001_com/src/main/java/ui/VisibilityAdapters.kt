/*
 * All three objects pass the view and the flag straight to ViewClickBinder.setVisible, so any
 * change to that one method reaches every binding name.
 */
package ui

import android.view.View
import app.ui.click.ViewClickBinder

/** Visibility binding adapters under the names the generated bindings call. */
object VisibilityBindingAdapter {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = ViewClickBinder.setVisible(view, visible)
}

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = ViewClickBinder.setVisible(view, visible)
}

object VisibilityBinder {
    @JvmStatic
    fun bindVisible(view: View?, visible: Boolean) = ViewClickBinder.setVisible(view, visible)
}
