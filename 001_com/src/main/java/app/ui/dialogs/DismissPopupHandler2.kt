package app.ui.dialogs

import com.drake.net.scope.a_2
import com.qw.lvd.ui.dialog.PersonPopup

class DismissPopupHandler2(private val popup: PersonPopup) : Function2<a_2, Throwable?, Unit> {
    override fun invoke(scope: a_2, e: Throwable?) {
        PersonPopup.bubbleDialogOf(this.popup).dismiss()
    }
}
