/*
 * On a load error, signals failure by invoking the resume callback with false, whatever the error
 * was.
 */
package app.comic.ui

import com.drake.net.scope.AndroidScope
import com.qw.lvd.ui.novel.ResumeLoadCallback

internal class NovelLoadErrorHandler(
    private val onFailure: ResumeLoadCallback,
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        onFailure(false)
    }
}
