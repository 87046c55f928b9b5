package com.qw.lvd.ui.player.dialog

/** Neither keyboard nor panel shows in the full-screen danmaku dialog: the panel button is not selected. */
class PanelNoneHandler(private val dialog: SendFullDanMuDialog) : () -> Unit {
    override fun invoke() {
        dialog.mBinding.imageView.isSelected = false
    }
}
