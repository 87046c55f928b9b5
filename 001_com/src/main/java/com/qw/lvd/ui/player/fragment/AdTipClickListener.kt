/*
 * Handles a tap on the download item by either offering a reward-video unlock in a popup or
 * opening the download popup directly.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdConfig
import app.download.isVip
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.dialog.AdTipPopup

class AdTipClickListener(private val fragment: PlayerFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The unlock popup appears only when ads and download reward are on, the user isn't VIP
        // and no reward window is open.
        if (AdConfig.isShowAd &&
            AdConfig.isDownReward &&
            !isVip() &&
            !AdConfig.isRewardWindowOpen
        ) {
            XPopup.Builder(fragment.requireActivity())
                .asCustom(
                    AdTipPopup(
                        fragment.requireActivity(),
                        AdLoaderInitializer(fragment)
                    )
                )
                .show()

        }else{
            // In every other case the user goes straight to the download popup.
            PlayerFragment.showDownloadPopup(fragment)
        }
    }
}
