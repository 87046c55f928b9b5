/*
 * Hosts ComicFragment inside fr_comic beneath a styled title bar. The back, search and record
 * buttons get their listeners, and MODE 0 is passed to the search navigation. commitNow adds the
 * fragment synchronously, so it is attached before initView returns.
 */
package com.welvivio.ui.comic

import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.databinding.ActivityComicListBinding
import com.qw.lvd.ui.home.ComicFragment
import app.comic.ui.ActivityLaunchListener
import app.comic.ui.FinishListener2
import app.comic.ui.SearchNavListener
import click.bindClick as click

class ComicListActivity :BaseActivity<ActivityComicListBinding>(R.layout.activity_comic_list) {
    companion object {
        const val MODE = 0
    }

    override fun initView() {
        applyKeyboardTitleBarStyle(this, binding.llComic)
        binding.ivBack.click(FinishListener2(this))
        binding.tvTip.click(SearchNavListener(this@ComicListActivity, MODE))
        binding.tvRecord.click(ActivityLaunchListener(this, 0))
        supportFragmentManager.beginTransaction().add(R.id.fr_comic,ComicFragment()).commitNow()
    }
}
