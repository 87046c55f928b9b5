/*
 * Shows one toast at a time from any thread. It cancels the previous toast and builds the new one
 * on the main thread.
 */
package app.util.toast

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    @SuppressLint("ShowToast")
    fun showToast(
        duration: Int,
        message: String?,
        args: Any?
    ) {
        // A null message shows nothing and leaves any current toast on screen.
        message ?: return
        // Cancelling the toast kept in ToastState means rapid calls replace the current toast
        // rather than queue behind it.
        ToastState.toast?.cancel()
        val showToastTask = ToastShowAction(
            duration = duration,
            message = message,
            tag = args
        )
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastTask.invoke()
        } else {
            Handler(Looper.getMainLooper()).post(showToastTask)
        }
    }

    @JvmStatic
    fun showShortToast(message: String?) {
        showToast(
            duration = Toast.LENGTH_SHORT,
            message = message,
            args = null
        )
    }
}
