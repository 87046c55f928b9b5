/*
 * Implements the ad controller callbacks by routing each one to a player-screen action:
 * reward-video unlocks, casting, picture-in-picture, the next episode, saving playback position,
 * the lock icon, sending danmaku, and series and source popups. Most methods read state straight
 * from the PlayerActivity passed in and show an XPopup view, which needs its PopupInfo assigned
 * before show(). The reward callbacks dismiss the loading dialog first, then wait 500 ms in the
 * activity's lifecycle scope before acting, so that delayed work is tied to the activity's
 * lifecycle.
 */
package app.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import app.ad.AdController
import app.ads.AdConfig
import app.ads.AdLoader
import app.download.AppSettings
import app.download.isVip
import app.util.toast.ToastUtils
import bundle.putIntentExtras
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.qw.lvd.R
import com.qw.lvd.ui.dialog.AdTipPopup
import com.qw.lvd.ui.dialog.SourcePopup
import com.qw.lvd.ui.dialog.SourceRightPopup
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.player.PlayerActivity
import com.qw.lvd.ui.player.dialog.SendDmPopup
import com.qw.lvd.ui.player.dialog.SeriesRightPopup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import database.DatabaseHelper
import kotlinx.coroutines.delay

class PlayerControlBridge(private val activity: PlayerActivity) : AdController {

    override fun onPause() {}

    /**
     * Keeps a loading dialog up while the reward video loads; on success it clears
     * AdConfig.adRefresh and restarts playback after the delay, and on failure it shows a retry
     * toast.
     */
    override fun loadAd() {
        activity.loadingDialog.show()
        activity.dialogHelperLazy.loadRewardVideo(AdConfig.rewardId) { success ->
            activity.loadingDialog.dismiss()
            if (success) {
                activity.lifecycleScope.launch {
                    delay(500)
                    AdConfig.adRefresh = false
                    activity.binding.videoView.start()
                }
            } else {
                ToastUtils.showShortToast("解锁失败请重试")
            }
        }
    }

    override fun showAd() {
        // The unlock prompt before casting appears only when ads are shown, the cling-reward flag
        // is set, the user is not VIP and no reward window is open; in every other case the cast
        // popup opens directly. If getCastView() returns null, nothing opens.
        if (AdConfig.isShowAd && AdConfig.isClingReward && !isVip() && !AdConfig.isRewardWindowOpen) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = AdTipPopup(
                activity,
                confirmAction = {
                    // After the reward video, open casting
                    activity.loadingDialog.show()
                    activity.dialogHelperLazy.loadRewardVideo(AdConfig.rewardId) { success ->
                        activity.loadingDialog.dismiss()
                        if (success) {
                            activity.lifecycleScope.launch {
                                delay(500)
                                activity.videoController.getCastView()?.showCastPopup()
                            }
                        } else {
                            ToastUtils.showShortToast("解锁失败请重试")
                        }
                    }
                },
            )
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            activity.videoController.getCastView()?.showCastPopup()
        }
    }

    override fun hideAd() {
        // This callback is used to move the player into picture-in-picture.
        activity.enterPip()
    }

    override fun closeAd() {
        // Moving to the next episode runs in the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            activity.videoSeriesViewModel.playNext()
        }
    }

    override fun setAdPosition(position: Int) {
        val recordBean = activity.playModel.videoRecord
        // Non-positive positions are ignored. With a saved 10000, a new 12000 is skipped (2000
        // ahead), 14000 is saved (more than 3000 ahead) and 8000 is saved (behind), so forward
        // progress is written at most about every 3000 units while seeks backwards are written at
        // once.
        if (position > 0) {
            val pos = position.toLong()
            if (pos < recordBean.videoCurPos || pos - recordBean.videoCurPos > 3 * 1000) {
                recordBean.videoCurPos = pos
                DatabaseHelper.saveVideoRecord(recordBean)
            }
        }
    }

    override fun setAdVisible(visible: Boolean) {
        // The danmaku view refreshes first. Then visible shows the lock icon and the danmaku
        // button, and hidden shows the unlock icon. INVISIBLE keeps the button's layout space, so
        // the surrounding controls do not shift.
        activity.videoController.danmuView?.updateDisplayState()
        if (visible) {
            activity.binding.ivCheck.setImageResource(R.mipmap.ic_player_lock)
            activity.binding.tvDm.visibility = View.VISIBLE
        } else {
            activity.binding.ivCheck.setImageResource(R.mipmap.ic_player_unlock)
            activity.binding.tvDm.visibility = View.INVISIBLE
        }
    }

    override fun reloadAd() {
        // A non-empty uid counts as logged in. That user gets the send-danmaku popup, seeded with
        // the title, vod id, series index and current playback position. Anyone else gets a toast
        // and is sent to LoginActivity.
        if (AppSettings.userInfo.uid.isNotEmpty()) {
            activity.binding.videoView.apply {
                val popupInfo = PopupInfo()
                // The popup draws without navigation-bar or status-bar insets and without a dimmed
                // background, so the video stays fully visible behind it.
                popupInfo.hasNavigationBar = false
                popupInfo.hasStatusBar = false
                popupInfo.hasShadowBg = false
                val popupView: BasePopupView = SendDmPopup(
                    activity,
                    activity.playModel.detail.vod_name,
                    activity.vodId,
                    activity.playModel.videoRecord.seriesPos,
                    getCurrentPosition(),
                    activity.sendDanMuViewModel,
                )
                popupView.popupInfo = popupInfo
                popupView.show()
            }
        } else {
            ToastUtils.showShortToast("请先登录")
            val context: Context = activity
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, LoginActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.putIntentExtras(*pairs)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Shows the series list as a right-side panel with no shadow or bar insets.
     */
    override fun pauseAd() {
        val popupInfo = PopupInfo()
        popupInfo.hasShadowBg = false
        popupInfo.hasNavigationBar = false
        popupInfo.hasStatusBar = false
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right
        val popupView: BasePopupView = SeriesRightPopup(activity, activity.videoSeriesViewModel)
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    override fun resumeAd() {
        val playing = activity.videoSeriesViewModel.currentPlay
        // Portrait uses SourcePopup with a PlayerIntValueHandler, while landscape uses a
        // right-side SourceRightPopup with a PlayerSeekCallback; both receive the current source
        // list and the selected source name.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = SourcePopup(
                activity,
                playing.sourceList,
                playing.sourceName,
                PlayerIntValueHandler(activity)
            )
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = false
            popupInfo.hasNavigationBar = false
            popupInfo.hasStatusBar = false
            popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right
            val popupView: BasePopupView = SourceRightPopup(
                activity,
                playing.sourceList,
                playing.sourceName,
                PlayerSeekCallback(activity)
            )
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
