/*
 * Unlocks an action by showing a rewarded video: it sets isFinished, shows the loading dialog and
 * dismisses it when the ad reports its result.
 */
package app.details

import app.ads.AdConfig
import app.ads.AdLoader
import com.drake.net.utils.scope
import app.util.toast.ToastUtils
import com.qw.lvd.ui.player.DetailsActivity
import java.lang.ref.SoftReference
import kotlinx.coroutines.delay

class ShowUnlockDialogAction(val activity: DetailsActivity,val index: Int): () -> Unit{
    override fun invoke() {
        activity.run {
            isFinished = true
            loadingDialog.show()
            // The loader is created once and kept on the activity, holding it only through a
            // SoftReference.
            if (playerHelper == null) {
                playerHelper = AdLoader(SoftReference(this))
            }
            playerHelper?.loadRewardVideo(AdConfig.rewardId) {
                loadingDialog.dismiss()
                if (it) {
                    // On success, dispatchAction(index) runs 500 ms later.
                    scope {
                        delay(500)
                        dispatchAction(index)
                    }
                } else {
                    // Failure resets isFinished so the user can retry.
                    isFinished = false
                    ToastUtils.showShortToast("解锁失败请重试")
                }
            }
        }
    }
}
