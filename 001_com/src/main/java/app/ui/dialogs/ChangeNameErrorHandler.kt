package app.ui.dialogs

import app.util.toast.ToastUtils
import com.drake.net.scope.a_2

internal object ChangeNameErrorHandler : (a_2, Throwable) -> Unit {
    /**
     * A null message is shown as the literal text "null".
     */
    override fun invoke(scope: a_2, e: Throwable) {
        ToastUtils.show(e.message.toString())
    }
}
