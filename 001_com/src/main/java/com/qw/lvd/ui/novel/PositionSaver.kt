/*
 * Copies a NovelBean's chapter and page into SearchRuleData, stamps the current time and saves it.
 */
package com.qw.lvd.ui.novel

import com.qw.lvd.bean.SearchRuleData
import com.qw.novel.bean.NovelBean
import database.DatabaseHelper

class PositionSaver(private val data: SearchRuleData) : (NovelBean) -> Unit {
    override fun invoke(it: NovelBean) {
        data.chapterPos = it.chapter
        // The page is stored one-based, so pagePos 0 is saved as 1.
        data.pagePos = it.pagePos + 1
        data.time = System.currentTimeMillis()
        DatabaseHelper.saveRuleData(data)
    }
}
