/*
 * Reads the whole file once and keeps the decoded text in memory. loadChapters parses it on a
 * background thread, then on the main thread fills the book and the base loader's chapter list and
 * opens the current chapter. chapterText slices the cached text by each chapter's start and end
 * offsets.
 */
package app.reader.model

import com.qw.novel.bean.NovelBean
import com.qw.novel.bean.NovelTxtChapter
import com.qw.novel.page.PageView
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/**
 * Loader for a local txt file (path in bookUrl): decodes it (UTF-8, else GBK), splits it into
 * chapters at "第…章/节/回" headings (or every 20000 chars) and serves chapter text by offset.
 */
class LocalNovelReader(pageView: PageView, book: NovelBean) : NovelPageLoader(pageView, book) {
    private var text: String? = null
    /**
     * Blocks a second parse while one runs; it is reset only on failure, so after a success later
     * calls do nothing.
     */
    private var parsing = false

    private fun text(): String = text ?: File(book.bookUrl).readBytes().let { bytes ->
        try {
            // REPORT makes malformed bytes throw instead of becoming replacement characters, which
            // is what sends non-UTF-8 files to GBK.
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: Exception) {
            String(bytes, Charset.forName("GBK"))
        }
    }.also { text = it }

    override fun loadChapters() {
        if (parsing) return
        parsing = true
        Thread {
            try {
            val all = text()
            val list = ArrayList<NovelTxtChapter>()
            val heads = Regex("(?m)^\\s*第[0-9零一二三四五六七八九十百千万]+[章节回].*$").findAll(all).toList()
            fun add(title: String, start: Int, end: Int) {
                if (end > start) list.add(NovelTxtChapter().also { it.bookId = book.bookId; it.title = title; it.id = "${list.size}"; it.start = start.toLong(); it.end = end.toLong(); it.pos = list.size })
            }
            if (heads.isEmpty()) {
                // With no headings, a 45000-char text gives chapters titled 1, 2 and 3, covering
                // 0–20000, 20000–40000 and 40000–45000.
                for (s in all.indices step 20000) add("${s / 20000 + 1}", s, minOf(s + 20000, all.length))
            } else {
                add(book.title, 0, heads[0].range.first)
                // Each body starts just past its heading line and runs to the next heading, or to
                // the end of the text.
                heads.forEachIndexed { i, m -> add(m.value.trim(), m.range.last + 1, heads.getOrNull(i + 1)?.range?.first ?: all.length) }
            }
            post {
                book.bookChapterList = list
                chapters = list
                chapterListReady = true
                callback?.onChapterListLoaded(list)
                openChapter()
            }
            } catch (e: Exception) {
                post { parsing = false }
            }
        }.start()
    }

    override fun chapterText(chapter: NovelTxtChapter): String? =
        if (book.bookChapterList.isEmpty()) null else text().substring(chapter.start.toInt(), chapter.end.toInt())
}
