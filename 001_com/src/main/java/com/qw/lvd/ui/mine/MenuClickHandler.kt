/*
 * Routes taps on the user page's menu grid to activities. The target is chosen by the row's
 * adapter layout position, which follows the order in which MineFragment adds its five grid items.
 * Collection and feedback open LoginActivity instead when the stored uid is empty. A position
 * outside 0 to 4 does nothing.
 */
package com.qw.lvd.ui.mine

import app.download.AppSettings
import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.mine.collect.CollectActivity
import com.qw.lvd.ui.mine.download.DownActivity
import com.qw.lvd.ui.mine.feedback.FeedbackActivity
import com.qw.lvd.ui.mine.person.NoticeActivity
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.share.ShareActivity

class MenuClickHandler(private val fragment: MineFragment) : (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, itemPosition: Number) {
        // itemPosition is ignored, so reordering gridItems in MineFragment changes which activity
        // each cell opens.
        when (holder.layoutPosition) {
            0 -> {
                if (AppSettings.userInfo.uid.isNotEmpty()) {

                    fragment.startActivity<CollectActivity>()
                } else {
                    fragment.startActivity<LoginActivity>()
                }
            }

            1 -> fragment.startActivity<DownActivity>()
            2 -> fragment.startActivity<ShareActivity>()
            3 -> fragment.startActivity<NoticeActivity>()
            4 -> {
                if (AppSettings.userInfo.uid.isNotEmpty()) {

                    fragment.startActivity<FeedbackActivity>()
                } else {
                    fragment.startActivity<LoginActivity>()
                }
            }
        }
    }
}
