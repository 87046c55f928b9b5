package com.welvivio.ui.comic

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.ActivityComicBinding
import database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The comic shelf: the saved comics (type 1) read from ObjectBox into the list, newest first. */
class RecordLoadCoroutine(private val binding: ActivityComicBinding, private val layout: PageRefreshLayout) {
    suspend fun load() {
        val comics = withContext(Dispatchers.IO) { DatabaseHelper.getRulesByType(1) }
        layout.addData(comics, hasMore = { false })
    }
}
