/*
 * Waits for delayMillis and then dismisses the dialog. If the coroutine is cancelled during the
 * delay, delay throws and the dismiss is skipped.
 */
package app.base.coroutines

import androidx.databinding.ViewDataBinding
import com.welvivio.core.base.LBaseDialogFragment
import kotlinx.coroutines.delay

suspend fun DelayDismissJob(delayMillis: Long, dialogFragment: LBaseDialogFragment<ViewDataBinding>) {
    delay(delayMillis)
    dialogFragment.dismiss()
}
