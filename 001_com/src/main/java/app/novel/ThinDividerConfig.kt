package app.novel

import com.drake.brv.DefaultDecoration

object ThinDividerConfig : Function1<DefaultDecoration, Unit> {
    /**
     * Differs from ThickDividerConfig only in the values passed to c and h.
     */
    override fun invoke(it: DefaultDecoration) {
        it.c(10, true)
        it.h = 3
        it.f = true
        it.g = true
    }
}
