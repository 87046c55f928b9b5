package com.qw.lvd.ui.novel

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.databinding.ActivityNovelBinding
import database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The novel shelf: the saved novels (type 0) read from ObjectBox into the list, newest first. */
class LoadNovelsCoroutine(private val binding: ActivityNovelBinding, private val layout: PageRefreshLayout) {
    suspend fun load() {
        val novels = withContext(Dispatchers.IO) { DatabaseHelper.getRulesByType(0) }
        binding.setCollectCount(novels.size)
        layout.addData(novels, hasMore = { false })
    }
}
