/*
 * Error callback for the popup download: for any Throwable it relabels the update button as retry
 * and makes it enabled and selected again.
 */
package app.update

import com.drake.net.scope.AndroidScope
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogUpdateBinding
import com.welvivio.core.weight.dialog.UpdatePopup

class UpdatePopupErrorHandler(
    private val binding: DialogUpdateBinding,
    private val popup: UpdatePopup
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        with(binding.updateText) {
            text = popup.resources.getString(R.string.update_retry)
            isEnabled = true
            isSelected = true
        }
    }
}
