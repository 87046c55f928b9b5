/*
 * Reads type-0 rules from the database, shows their count, then appends them to the given page
 * refresh layout.
 */
package com.qw.lvd.ui.novel

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.ActivityNovelBinding
import database.DatabaseHelper

fun ActivityNovelBinding.loadNovels(refreshLayout: PageRefreshLayout) {

    val list = DatabaseHelper.getRulesByType(0)
    setCollectCount(list.size)
    refreshLayout.addData(list)
}
