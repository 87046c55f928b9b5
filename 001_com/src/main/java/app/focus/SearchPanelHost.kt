/*
 * Describes a search panel that supplies an input handler and a touch handler, lays out its search
 * area, scrolls to a position and finds child views.
 */
package app.focus

import android.view.View
import androidx.annotation.IdRes

interface SearchPanelHost {
    val inputActionImpl: InputActionHandler

    val resetActionImpl: TouchActionHandler

    fun layoutSearch(
        x: Int,
        y: Int,
        zX: Int,
        z: Int,
        arrayList: ArrayList<Any>,
        type: Int,
        enable: Boolean,
        animation: Boolean,
    )

    fun scrollToPosition(it: Int)

    fun findViewById(@IdRes id: Int): View?
}
