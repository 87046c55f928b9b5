/*
 * Configures vertical list dividers of width 20 (second argument true), also drawn before the
 * first item and after the last.
 */
package app.novel

import com.drake.brv.DefaultDecoration

object NovelDividerSetup : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(20, true)
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
        decoration.startVisible = true
        decoration.endVisible = true
    }
}
