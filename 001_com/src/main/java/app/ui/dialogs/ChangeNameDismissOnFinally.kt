/*
 * Dismisses the popup's bubble dialog no matter whether a Throwable was passed in.
 */
package app.ui.dialogs

import com.drake.net.scope.AndroidScope
import com.qw.lvd.ui.dialog.PersonPopup

internal class ChangeNameDismissOnFinally(private val popup: PersonPopup) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        PersonPopup.bubbleDialogOf(popup).dismiss()
    }
}
