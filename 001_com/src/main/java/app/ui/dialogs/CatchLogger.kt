/*
 * Scope error handler that toasts the throwable's message; a null message shows as the text null.
 */
package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.AndroidScope

object CatchLogger : Function2<AndroidScope, Throwable, Unit> {

    override fun invoke(scope: AndroidScope, e: Throwable) {
        ToastUtils.showShortToast(e.message.toString())
    }
}
