/*
 * Loads type-1 rules from DatabaseHelper, stores their count on the binding, then shows the empty
 * state or appends them to the list.
 */
package com.welvivio.ui.comic

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.ActivityComicBinding
import database.DatabaseHelper

fun loadRecords(binding: ActivityComicBinding, refresh: PageRefreshLayout) {
    DatabaseHelper
        .getRulesByType(1)
        .apply {
            binding.collectCount = size
            // The count is set first, so it reads zero when the empty state shows.
            if (isEmpty()) {
                binding.recordRefresh.showEmpty()
            } else {
                refresh.addData(this)
            }
        }
}
