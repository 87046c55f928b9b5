package app.ui.dialogs

import com.qw.lvd.ui.dialog.DownPathDialog
import com.qw.lvd.ui.novel.local.LocalViewModel
import kotlin.jvm.internal.Lambda
import viewmodel.FragmentViewModelFactory

class LocalViewModelProvider(val dialog: DownPathDialog) : Lambda<LocalViewModel>(0), Function0<LocalViewModel> {
    /**
     * Asks the factory for the dialog's LocalViewModel on every invoke; nothing is stored here.
     */
    override fun invoke(): LocalViewModel {
        return FragmentViewModelFactory.create(dialog, LocalViewModel::class.java)
    }
}
