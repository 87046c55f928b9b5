/*
 * A no-argument function holding a DownPathDialog. It returns FragmentViewModelFactory.create for
 * that dialog and LocalViewModel, and the cast throws if another type comes back.
 */
package app.ui.dialogs

import com.qw.lvd.ui.dialog.DownPathDialog
import com.qw.lvd.ui.novel.local.LocalViewModel

import kotlin.jvm.internal.Lambda

import viewmodel.FragmentViewModelFactory

final class LocalViewModelProvider2 : Lambda<LocalViewModel>, Function0<LocalViewModel> {
    @JvmField
    val dialog: DownPathDialog

    constructor(downPathDialog: DownPathDialog) : super(0) {
        dialog = downPathDialog
    }

    public override fun invoke(): LocalViewModel {
        return FragmentViewModelFactory.create(
            dialog,
            LocalViewModel::class.java
        ) as LocalViewModel
    }
}
