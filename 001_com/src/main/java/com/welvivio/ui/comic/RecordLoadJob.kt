/*
 * Loads type-1 rules from the database, puts their count on the binding, then shows the empty
 * state or appends them to the list.
 */
package com.welvivio.ui.comic

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.ActivityComicBinding
import database.DatabaseHelper

fun RecordLoadJob(binding: ActivityComicBinding, recordRefresh: PageRefreshLayout) {
    val histories = DatabaseHelper.getRulesByType(1)
    binding.collectCount = histories.count()
    if (histories.isEmpty()) {
        binding.recordRefresh.showEmpty()
    } else {
        recordRefresh.addData(histories)
    }
}
