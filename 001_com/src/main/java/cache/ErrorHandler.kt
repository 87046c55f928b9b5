package cache

import app.content.ContentUtils

/** Chapter cache check for the reader: a chapter whose text is cached needs no load. */
object ErrorHandler {
    @JvmStatic
    fun isChapterCached(bookId: String, chapterId: String) = ContentUtils.file(bookId, chapterId).exists()
}
