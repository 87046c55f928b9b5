package viewbinding

import android.view.View
import app.ui.click.ViewClickBinder

/** Binding adapters of the list rows with a check mark: shown/hidden and checked. */
object ShowCheckBinding {
    @JvmStatic
    fun bindShowCheck(view: View?, show: Boolean) = ViewClickBinder.setVisible(view, show)

    @JvmStatic
    fun bindChecked(view: View?, checked: Boolean) = ViewClickBinder.setChecked(view, checked)
}
