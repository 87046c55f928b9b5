/*
 * Passes false to onFailure for any error and discards the throwable.
 */
package app.comic.ui

import com.drake.net.scope.AndroidScope

class ContentErrorHandler(
    private val onFailure: (Boolean) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        onFailure.invoke(false)
    }
}
