/*
 * Configures the chapter grid's decoration: a 16-unit divider between cells, also drawn before the
 * first and after the last.
 */
package app.comic.ui

import com.drake.brv.DefaultDecoration

internal object ChapterDividerInit : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.setDivider(16, true)
        p1.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        p1.startVisible = true
        p1.endVisible = true
    }
}
