package helpers

import android.util.Log

/** Logs the text of shown toasts; DEFAULT writes it to logcat. */
fun interface ToastLogger {
    fun log(message: CharSequence)

    companion object {
        val DEFAULT = ToastLogger { Log.d("Toast", it.toString()) }
    }
}
