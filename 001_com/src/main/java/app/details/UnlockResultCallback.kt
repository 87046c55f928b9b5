package app.details

import com.qw.lvd.ui.player.PlayerActivity

class UnlockResultCallback(private val activity: PlayerActivity, private val p2: Int) :Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        val a = activity
        // The loading dialog is dismissed on both outcomes. p2 picks the RewardVideoCoroutine
        // branch.
        a.loadingDialog.dismiss()
        if (p1) {
            c4.e_2.i(a) { RewardVideoCoroutine(p2, a).run() }
        } else {
            m4.c_2.b("解锁失败请重试")
        }
    }


}
