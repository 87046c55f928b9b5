/*
 * Shows a screen that styles a status-bar view with dark icons through ImmersionBar. It then binds
 * the current user and a placeholder image into the layout.
 */
package com.qw.lvd.ui.mine.welfare

import app.download.currentUser
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityWelfareBinding

class WelfareActivity : LBaseActivity<ActivityWelfareBinding>(R.layout.activity_welfare) {
    override fun initView() {
        binding.run {
            // The status-bar view is nullable; when it is absent, the ImmersionBar setup is
            // skipped.
            statusBarBinding.statusBar?.let {
                ImmersionBar.with(this@WelfareActivity).statusBarView(it).statusBarDarkFont(true).keyboardEnable(true).init()
            }
            user = currentUser()
            setPlaceholderRes(R.mipmap.fdb)
        }
    }
}
