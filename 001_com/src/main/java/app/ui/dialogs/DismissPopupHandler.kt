/*
 * Completion handler that dismisses the popup's bubble dialog whether or not the scope ended with
 * an error.
 */
package app.ui.dialogs

import com.drake.net.scope.AndroidScope
import com.qw.lvd.ui.dialog.PersonPopup

class DismissPopupHandler(private val popup: PersonPopup) : Function2<AndroidScope, Throwable?, Unit> {

    override fun invoke(scope: AndroidScope, e: Throwable?) {
        PersonPopup.bubbleDialogOf(this.popup).dismiss()
    }
}
