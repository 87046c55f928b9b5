/*
 * Closes the send-danmu dialog it holds whenever it is invoked.
 */
package com.qw.lvd.ui.player.dialog

class DismissDialogAction(
    private val dialog: SendFullDanMuDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
