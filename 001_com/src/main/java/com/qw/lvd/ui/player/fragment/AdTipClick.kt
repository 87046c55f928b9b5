/*
 * Handles the download action on the player page. Users who need not watch an ad go straight to
 * the download popup. Everyone else first sees an ad tip popup, and its confirm action loads a
 * reward video through the fragment's AdLoader, with the result handed to UnlockResultCallback.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdConfig
import app.ads.AdLoader
import app.download.isVip
import app.player.UnlockResultCallback
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.dialog.AdTipPopup
import java.lang.ref.SoftReference

class AdTipClick(private val fragment: PlayerFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // Any one of these skips the ad: reward downloads are off, ads are off, the user is VIP,
        // or a reward window is already open.
        if (!AdConfig.isDownReward || !AdConfig.isShowAd || isVip() || AdConfig.isRewardWindowOpen) {
            PlayerFragment.showDownloadPopup(fragment)
            return
        }
        val popup = XPopup.Builder(fragment.requireActivity())
            .asCustom(
                AdTipPopup(fragment.requireActivity()) {
                    fragment.loadingDialog.show()
                    // The loader is created once and then reused, so pressing confirm again does
                    // not build a new AdLoader.
                    if (fragment.disposable == null) {
                        fragment.disposable =
                            AdLoader(SoftReference(fragment.requireActivity()))
                    }
                    fragment.disposable?.loadRewardVideo(
                        AdConfig.rewardId,
                        UnlockResultCallback(fragment)
                    )
                }
            )
        popup.show()
    }
}
