package com.qw.lvd.ui.player.dialog

/** The keyboard opened in the full-screen danmaku dialog: the panel button is no longer selected. */
class PanelKeyboardHandler(private val dialog: SendFullDanMuDialog) : () -> Unit {
    override fun invoke() {
        dialog.mBinding.imageView.isSelected = false
    }
}
