package app.ui.dialogs

import com.qw.lvd.ui.dialog.DownPathDialog
import com.qw.lvd.ui.novel.local.LocalViewModel
import kotlin.jvm.internal.Lambda
import viewmodel.getViewModel

class LocalViewModelProvider(val dialog: DownPathDialog) : Lambda<LocalViewModel>(0), Function0<LocalViewModel> {
    /**
     * Calls getViewModel with the dialog on every invoke; nothing is stored here.
     */
    override fun invoke(): LocalViewModel {
        return getViewModel(dialog, LocalViewModel::class.java)
    }
}
