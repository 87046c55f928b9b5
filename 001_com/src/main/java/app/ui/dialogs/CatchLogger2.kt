/*
 * Same handling as CatchLogger: the error message, or the word null, appears in a short toast.
 */
package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.AndroidScope

object CatchLogger2 : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        ToastUtils.showShortToast(e.message.toString())
    }
}
