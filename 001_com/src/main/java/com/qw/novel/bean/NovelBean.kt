package com.qw.novel.bean

/** The book being read: where it comes from, its chapters and the reading position. */
class NovelBean {
    var bookId: String = ""
    var title: String = ""
    var bookUrl: String = ""
    var sourceName: String = ""
    var introduce: String = ""
    var img: String = ""
    var author: String = ""
    var cover: String = ""
    var chapter: Int = 0
    var pagePos: Int = 0
    var isLocal: Boolean = false
    var bookChapterList: MutableList<NovelTxtChapter> = mutableListOf()
}
