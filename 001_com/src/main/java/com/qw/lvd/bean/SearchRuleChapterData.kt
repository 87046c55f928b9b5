/*
 * Holds one search-rule chapter: its title, link, position and page images, with chapterId
 * recomputed from chapterUrl on every read.
 */
package com.qw.lvd.bean

import app.ui.click.CipherUtils
import io.objectbox.annotation.Transient

data class SearchRuleChapterData(var sourceName: String = "", var img: String = "", var pos: Int = 0, var chapterTitle: String = "", var chapterUrl: String = "", var picList: ArrayList<ComicChapter> = ArrayList()) {
    @Transient
    var chapterId: String = ""
        get() = CipherUtils.md5(chapterUrl)
}
