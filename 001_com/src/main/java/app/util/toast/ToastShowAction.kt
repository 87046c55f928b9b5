/*
 * Builds a toast from the shared context and stores it in ToastState, so a later call can cancel
 * it, then shows it.
 */
package app.util.toast

import android.widget.Toast

internal class ToastShowAction(
    private val duration: Int,
    private val message: String,
    private val tag: Any?
) : () -> Unit {

    override fun invoke() {
        val toast = Toast.makeText(ToastState.context, message, duration)
        ToastState.toast = toast
        toast?.show()
    }
}
