/*
 * A no-argument function holding a PersonDialog. It returns FragmentViewModelFactory.create for it
 * and MineViewModel, cast, so another result type throws.
 */
package app.ui.dialogs

import com.qw.lvd.ui.dialog.PersonDialog
import com.qw.lvd.ui.mine.MineViewModel

import kotlin.jvm.internal.Lambda

import viewmodel.FragmentViewModelFactory

final class MineViewModelProvider : Lambda<MineViewModel>,
    Function0<MineViewModel> {
    @JvmField
    val dialog: PersonDialog

    constructor(personDialog: PersonDialog) : super(0) {
        dialog = personDialog
    }

    public override fun invoke(): MineViewModel {
        return FragmentViewModelFactory.create(dialog, MineViewModel::class.java) as MineViewModel
    }
}
