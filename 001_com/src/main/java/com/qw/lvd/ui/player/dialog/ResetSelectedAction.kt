/*
 * Clears the selected state of the dialog's imageView; the cast throws if the binding is not a
 * SendFullDmDialogBinding.
 */
package com.qw.lvd.ui.player.dialog

import com.qw.lvd.databinding.SendFullDmDialogBinding

class ResetSelectedAction(
    private val dialog: SendFullDanMuDialog
) : Function0<Unit> {
    override fun invoke() {
        val binding = dialog.binding as SendFullDmDialogBinding
        binding.imageView.isSelected = false
    }
}
