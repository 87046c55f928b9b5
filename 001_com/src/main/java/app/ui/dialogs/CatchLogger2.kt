package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.a_2

/**
 * A null message is displayed literally as "null", never skipped.
 */
object CatchLogger2 : Function2<a_2, Throwable, Unit> {
    override fun invoke(scope: a_2, e: Throwable) {
        ToastUtils.showShortToast(e.message.toString())
    }
}
