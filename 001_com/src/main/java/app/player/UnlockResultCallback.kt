/*
 * Handles an unlock result for PlayerFragment. It always dismisses the fragment's loading dialog
 * first. On true it shows the download popup after a short delay, and on false it shows a toast
 * asking to retry.
 */
package app.player

import bubble.LoadingBubbleDialog
import com.qw.lvd.ui.player.fragment.PlayerFragment
import kotlinx.coroutines.delay
import app.util.toast.ToastUtils
import kotlin.jvm.internal.Lambda
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife

class UnlockResultCallback(private val fragment: PlayerFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    private val rewardType = 0
    override fun invoke(p1: Boolean) {

        val dialog = fragment.loadingDialog
        dialog.dismiss()
        if (p1) {

            fragment.scopeLife {

                // Waits 500 ms inside the fragment's lifecycle scope before showing anything.
                delay(500)

                if (rewardType == 0) {

                    PlayerFragment.showDownloadPopup(fragment)

                } else {

                    // 催更
                    fragment.scopeNetLife {
                        CuiUrgeCoroutine(fragment)
                    }
                }
            }
        } else {
            ToastUtils.showShortToast("解锁失败请重试")
        }
    }
}
