/*
 * Shows a refreshable list of feedback entries. initView styles the title bar and gives the
 * RecyclerView a linear layout and its item setup. initData wires pull-to-refresh so each refresh
 * runs FeedListLoader.load in a coroutine scope, and showLoading starts the list in its loading
 * state.
 */
package com.qw.lvd.ui.mine.feedback

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityFeedListBinding
import app.feedback.FeedListCallback
import app.feedback.FeedListSetup2
import app.download.AppSettings

class FeedListActivity : BaseActivity<ActivityFeedListBinding>(R.layout.activity_feed_list) {

    /**
     * This holds a Lazy, not the user info itself, so callers must read .value, and
     * AppSettings.userInfo is read only on first access.
     */
    val feedRepository = lazy { AppSettings.userInfo }

    override fun initData() {
        binding.pagerRefresh.onRefresh {
            // A new FeedListLoader is created for every refresh and bound to this activity and to
            // the refresh layout.
            scope(block = FeedListLoader(this@FeedListActivity, this)::load)
        }.showLoading()
    }

    override fun initView() {
        applyTitleBarStyle(this, binding.titleBar)

        binding.titleBar.setOnTitleBarListener(FeedListCallback(this))

        binding.invRecycler.apply {
            linear()
            setup(FeedListSetup2(this@FeedListActivity))
        }
    }


}
