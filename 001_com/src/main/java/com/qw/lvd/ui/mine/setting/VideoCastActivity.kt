/*
 * Shows a screen whose only setup is styling the title bar and handing its events to a
 * VideoCastNavigator built from this activity.
 */
package com.qw.lvd.ui.mine.setting

import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityVideoCastBinding
import app.ui.settings.VideoCastNavigator

class VideoCastActivity : BaseActivity<ActivityVideoCastBinding>(R.layout.activity_video_cast) {
    override fun initView() {
        binding.run {
            applyTitleBarStyle(this@VideoCastActivity, titleBar)
            titleBar.setOnTitleBarListener(VideoCastNavigator(this@VideoCastActivity))
        }
    }
}
