package app.novel

import com.drake.brv.DefaultDecoration

object ThickDividerConfig : Function1<DefaultDecoration, Unit> {
    /**
     * Differs from ThinDividerConfig only in the values passed to c and h.
     */
    override fun invoke(it: DefaultDecoration) {
        it.c(20, true)
        it.h = 2
        it.f = true
        it.g = true
    }
}
