/*
 * Styles a list decoration with 20 dp vertical dividers, also drawn before the first item and
 * after the last.
 */
package app.novel

import com.drake.brv.DefaultDecoration

object ThickDividerConfig : Function1<DefaultDecoration, Unit> {
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(20, true)
        it.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
        it.startVisible = true
        it.endVisible = true
    }
}
