/*
 * Updates the picture-in-picture actions of the hosting activity as the player state changes. Play
 * state 4 installs the action titled play, state 3 the action titled pause, and state 5 a replay
 * action. Any other state leaves the actions unchanged. Each call passes addPipAction an icon, a
 * title and two integers.
 */
package player.ui

import androidx.databinding.ViewDataBinding
import com.errpbc.bvh.R
import com.welvivio.vd.help.player.VideoView
import com.qw.lvd.base.BaseAndroidOPiPActivity

class PlayStateListener(private val activity: BaseAndroidOPiPActivity<*>) : VideoView.SimpleStateListener() {
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            4 -> {
                val title = "播放"
                BaseAndroidOPiPActivity.addPipAction(activity,
                    R.mipmap.f96,
                    title,
                    1,
                    1
                )
            }

            3 -> {
                val title = "暂停"
                BaseAndroidOPiPActivity.addPipAction(activity,
                    R.mipmap.f95,
                    title,
                    2,
                    2
                )
            }

            5 -> {
                // 播放完成，显示重新播放按钮
                BaseAndroidOPiPActivity.addPipAction(activity,
                    R.drawable.video_ic_action_replay,
                    "重新播放",
                    3,
                    3
                )
            }
        }
    }
}
