/*
 * Dismisses the same popup's bubble dialog when the scope completes, ignoring the possibly null
 * throwable passed in.
 */
package app.ui.dialogs

import com.drake.net.scope.AndroidScope
import com.qw.lvd.ui.dialog.PersonPopup

class DismissPopupHandler2(private val popup: PersonPopup) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        PersonPopup.bubbleDialogOf(this.popup).dismiss()
    }
}
