package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.a_2

/**
 * A null exception message is shown as the text "null", because toString() on a nullable value
 * yields that.
 */
object CatchLogger : Function2<a_2, Throwable, Unit> {

    override fun invoke(scope: a_2, e: Throwable) {
        ToastUtils.showShortToast(e.message.toString())
    }
}
