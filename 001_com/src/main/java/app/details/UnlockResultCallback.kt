/*
 * Handles an unlock result by dismissing the loading dialog. On success it runs
 * RewardVideoCoroutine with the stored label in the activity's lifecycle scope; otherwise it shows
 * a retry toast.
 */
package app.details

import com.qw.lvd.ui.player.PlayerActivity
import com.drake.tooltip.toast
import com.drake.net.utils.scopeLife

class UnlockResultCallback(private val activity: PlayerActivity, private val p2: Int) :Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        val a = activity
        a.loadingDialog.dismiss()
        if (p1) {
            a.scopeLife { RewardVideoCoroutine(p2, a).run() }
        } else {
            toast("解锁失败请重试")
        }
    }


}
