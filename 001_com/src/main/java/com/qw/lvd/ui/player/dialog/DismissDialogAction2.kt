/*
 * Callable action that dismisses the wrapped SendFullDanMuDialog when invoked.
 */
package com.qw.lvd.ui.player.dialog

class DismissDialogAction2(private val dialog: SendFullDanMuDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
