/*
 * Starts a reward video for the player fragment, showing the fragment's loading dialog first.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdConfig
import app.ads.AdLoader
import app.player.UnlockResultCallback
import java.lang.ref.SoftReference

class AdLoaderInitializer(private val fragment: PlayerFragment):
    Function0<Unit> {
    override fun invoke() {
        fragment.loadingDialog.show()

        // Creates the loader only once and keeps it on the fragment, so later taps reuse it.
        if (fragment.disposable == null) {
            fragment.disposable = AdLoader(SoftReference(fragment.requireActivity()))
        }
        fragment.disposable?.loadRewardVideo(AdConfig.rewardId, UnlockResultCallback(fragment))
    }
}
