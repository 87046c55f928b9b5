package com.qw.lvd.ui.player.dialog

import com.qw.lvd.databinding.SendFullDmDialogBinding

/**
 * Clears the selected state of the image view in [SendFullDanMuDialog].
 */
class ResetDanMuSelectionAction(
    private val dialog: SendFullDanMuDialog
) : () -> Unit {
    /**
     * The dialog's binding must be a SendFullDmDialogBinding, or the cast throws.
     */
    override fun invoke() {
        (dialog.binding as SendFullDmDialogBinding).imageView.isSelected = false
    }
}
