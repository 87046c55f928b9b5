/*
 * Holds the state shared by the toast helpers, including the context toasts are built with and the
 * last toast shown.
 */
package app.util.toast

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import helpers.ToastLogger

@SuppressLint("StaticFieldLeak")
internal object ToastState {
    var toast: Toast? = null
    /**
     * Must be assigned before any toast is shown; reading it earlier throws.
     */
    lateinit var context: Context
    var logger: ToastLogger = ToastLogger.DEFAULT
}
