package adapter

import android.view.View
import app.ui.click.ViewClickBinder

/** Binding adapters of the source-list rows: the chosen source is shown selected. */
object ViewAttrAdapter {
    @JvmStatic
    fun setSelectedSource(view: View?, selected: Boolean) = ViewClickBinder.setSelected(view, selected)
}

/** Binding adapters of the series rows and the danmaku send dialog. */
object TouristAreaAdapter {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = ViewClickBinder.setVisible(view, visible)

    @JvmStatic
    fun _binder_clickOnce(listener: View.OnClickListener?, view: View?) = ViewClickBinder.bindClick(listener, view)
}
