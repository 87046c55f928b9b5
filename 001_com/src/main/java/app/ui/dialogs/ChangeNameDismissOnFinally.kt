package app.ui.dialogs

import com.drake.net.scope.a_2
import com.qw.lvd.ui.dialog.PersonPopup

internal class ChangeNameDismissOnFinally(private val popup: PersonPopup) : (a_2, Throwable?) -> Unit {
    /**
     * Dismisses the bubble whether or not an error occurred.
     */
    override fun invoke(scope: a_2, e: Throwable?) {
        PersonPopup.bubbleDialogOf(popup).dismiss()
    }
}
