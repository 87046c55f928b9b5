package app.comic.ui

import com.drake.brv.DefaultDecoration

/**
 * Same settings as DividerConfig except the values passed to c and h.
 */
internal object ChapterDividerInit : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.c(16, true)
        p1.h = 3
        p1.f = true
        p1.g = true
    }
}
