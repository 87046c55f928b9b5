package app.novel

import com.drake.brv.DefaultDecoration

/**
 * Applied as a setup block to the list's DefaultDecoration.
 */
object NovelDividerSetup : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.c(20, true)
        decoration.h = 2
        decoration.f = true
        decoration.g = true
    }
}
