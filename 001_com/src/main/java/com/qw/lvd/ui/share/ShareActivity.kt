/*
 * Shows a ShareFragment in the fr_comic container with isShow set to true; commitNow adds it
 * synchronously, so the fragment is attached before initView returns.
 */
package com.qw.lvd.ui.share

import bundle.setFragmentArguments
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityShareBinding

class ShareActivity : LBaseActivity<ActivityShareBinding>(R.layout.activity_share) {
    override fun initView() {
        binding
        supportFragmentManager.beginTransaction().add(
            R.id.fr_comic, ShareFragment().apply {
                setFragmentArguments(
                    "isShow" to true
                )

            }
        ).commitNow()
    }

}
