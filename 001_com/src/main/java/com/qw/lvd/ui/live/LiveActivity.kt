/*
 * Shows live items in a linear list that is filled through a pull-to-refresh page. initData
 * registers RefreshAction on the page and shows its loading state. initView styles the title bar
 * and sets up the list with LiveItemBinder.
 */
package com.qw.lvd.ui.live

import com.drake.brv.PageRefreshLayout
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityLiveBinding
import live.LiveItemBinder
import live.TitleBarClickHandler
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope

class LiveActivity : BaseActivity<ActivityLiveBinding>(R.layout.activity_live) {

    override fun initData() {
        binding.pageLive.onRefresh(RefreshAction).showLoading()
    }

    override fun initView() {
        binding.apply {
            applyTitleBarStyle(this@LiveActivity, rankBar)
            rankBar.setOnTitleBarListener(TitleBarClickHandler(this@LiveActivity))

            liveRecycler.linear().setup(LiveItemBinder(this@LiveActivity))
        }
    }

    /**
     * As a singleton it keeps no reference to the activity; each refresh runs LiveLoader inside a
     * scope bound to the layout.
     */
    object RefreshAction : Function1<PageRefreshLayout, Unit> {
        override fun invoke(layout: PageRefreshLayout) {
            layout.scope {
                with(LiveLoader(layout)) { load() }
            }
        }
    }
}
