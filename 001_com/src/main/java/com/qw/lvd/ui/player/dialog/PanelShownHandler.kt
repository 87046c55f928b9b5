/*
 * When the panel switcher reports a panel shown, it marks the dialog's imageView as selected and
 * ignores the panel argument.
 */
package com.qw.lvd.ui.player.dialog

class PanelShownHandler(private val dialog: SendFullDanMuDialog) : Function1<com.effective.android.panel.view.panel.IPanelView?, Unit> {
    override fun invoke(panel: com.effective.android.panel.view.panel.IPanelView?) {
        dialog.mBinding.imageView.isSelected = true
    }
}
