package app.novel

import com.drake.brv.DefaultDecoration

internal object DividerDecorationInit : Function1<DefaultDecoration, Unit> {
    /**
     * Changes the given decoration in place.
     */
    override fun invoke(decoration: DefaultDecoration) {
        decoration.c(10, true)
        decoration.h = 3
        decoration.f = true
        decoration.g = true
    }
}
