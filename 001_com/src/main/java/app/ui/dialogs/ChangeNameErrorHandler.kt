/*
 * Turns any failure into a short toast of its message, or "null" when there is none.
 */
package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.AndroidScope

internal object ChangeNameErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        ToastUtils.showShortToast(e.message.toString())
    }
}
