/*
 * Suspends for delayMillis milliseconds, then dismisses the dialog fragment it is called on.
 */
package app.base.coroutines

import androidx.databinding.ViewDataBinding
import com.welvivio.core.base.LBaseDialogFragment
import kotlinx.coroutines.delay

/**
 * 延时消失
 */
suspend fun LBaseDialogFragment<ViewDataBinding>.delayDismiss(delayMillis: Long) {
    delay(delayMillis)
    this.dismiss()
}
