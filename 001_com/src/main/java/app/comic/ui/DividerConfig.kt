package app.comic.ui

import com.drake.brv.DefaultDecoration

/**
 * Same settings as ChapterDividerInit except the values passed to c and h.
 */
internal object DividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.c(20, true)
        p1.h = 2
        p1.f = true
        p1.g = true
    }
}
