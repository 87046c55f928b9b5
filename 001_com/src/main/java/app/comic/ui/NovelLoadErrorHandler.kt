package app.comic.ui

import com.drake.net.scope.a_2
import com.qw.lvd.ui.novel.ResumeLoadCallback

internal class NovelLoadErrorHandler(
    private val onFailure: ResumeLoadCallback,
) : (a_2, Throwable) -> Unit {
    /**
     * Scope and error are ignored; every failure reports false.
     */
    override fun invoke(scope: a_2, error: Throwable) {
        onFailure(false)
    }
}
