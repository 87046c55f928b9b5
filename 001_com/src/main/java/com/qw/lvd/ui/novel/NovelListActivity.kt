/*
 * Hosts a NovelFragment in R.id.fr_novel beneath a header styled for keyboard use. The back, tip
 * and record views each get a click listener built from this activity.
 */
package com.qw.lvd.ui.novel

import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityNovelListBinding
import com.qw.lvd.ui.home.NovelFragment
import click.bindClick
import app.comic.ui.ActivityLaunchListener
import app.comic.ui.SearchNavListener as NovelListBackListener
import app.comic.ui.ReadNavigateListener

class NovelListActivity : BaseActivity<ActivityNovelListBinding>(R.layout.activity_novel_list) {

    override fun initView() {
        binding.run {
            applyKeyboardTitleBarStyle(this@NovelListActivity, layout)
            back.bindClick(NovelListBackListener(this@NovelListActivity, 1))
            tip.bindClick(ActivityLaunchListener(this@NovelListActivity, 1))
            record.bindClick(ReadNavigateListener(this@NovelListActivity, 1))
            //加载fragment
            supportFragmentManager.beginTransaction().add(R.id.fr_novel, NovelFragment()).commitNow()
        }
    }
}
