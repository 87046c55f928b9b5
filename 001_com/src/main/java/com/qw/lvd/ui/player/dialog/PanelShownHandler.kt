package com.qw.lvd.ui.player.dialog

class PanelShownHandler(private val dialog: SendFullDanMuDialog) : Function1<z4.a_2?, Unit> {
    override fun invoke(panel: z4.a_2?) {
        // The panel argument is ignored and may be null; any shown callback marks imageView
        // selected.
        dialog.mBinding.imageView.isSelected = true
    }
}
