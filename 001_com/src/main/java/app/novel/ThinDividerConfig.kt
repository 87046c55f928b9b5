/*
 * Styles a list decoration with 10 dp grid-orientation dividers, also drawn at the start and end
 * edges.
 */
package app.novel

import com.drake.brv.DefaultDecoration

object ThinDividerConfig : Function1<DefaultDecoration, Unit> {
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(10, true)
        it.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        it.startVisible = true
        it.endVisible = true
    }
}
