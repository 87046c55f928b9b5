package app.ui.dialogs

import com.drake.net.scope.a_2
import com.qw.lvd.ui.dialog.PersonPopup

class DismissPopupHandler(private val popup: PersonPopup) : Function2<a_2, Throwable?, Unit> {

    /**
     * The popup is dismissed whether or not an error occurred, since e may be null.
     */
    override fun invoke(scope: a_2, e: Throwable?) {
        PersonPopup.bubbleDialogOf(this.popup).dismiss()
    }
}
