/*
 * Error callback for the dialog download: for any Throwable it relabels the update button as retry
 * and makes it enabled and selected again.
 */
package app.update

import com.drake.net.scope.AndroidScope
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdateDialog

internal class UpdateDialogErrorHandler(
    private val binding: DialogUpdateBinding,
    private val dialog: UpdateDialog
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        with(binding.updateText) {
            text = dialog.resources.getString(R.string.update_retry)
            isEnabled = true
            isSelected = true
        }
    }
}
