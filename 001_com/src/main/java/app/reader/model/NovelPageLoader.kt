package app.reader.model

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.reader.config.SettingManager
import com.qw.novel.bean.NovelBean
import com.qw.novel.bean.NovelTxtChapter
import com.qw.novel.page.PageView

/**
 * Page engine of the novel reader: keeps the chapter list and position, splits a chapter's text
 * into pages (ChapterInfo: sections = lines, index = page number) for the view size and text
 * size, and reports chapter/page changes to [callback]. Subclasses supply chapters and text.
 */
abstract class NovelPageLoader(@JvmField val pageView: PageView, @JvmField val book: NovelBean) {

    interface Callback {
        fun onChapterListLoaded(list: List<NovelTxtChapter>?)
        fun onPageCountChange(i: Int)
        fun onPageChange(i: Int)
        fun onChapterChange(i: Int)
        fun requestChapter(list: ArrayList<NovelTxtChapter>, chapter: NovelTxtChapter)
    }

    @JvmField var callback: Callback? = null
    @JvmField var chapters: MutableList<NovelTxtChapter>? = null
    @JvmField var chapterListReady = false
    @JvmField var chapterPos = book.chapter
    /** 1 loading, 2 pages ready, 3 error. */
    @JvmField var status = 1
    @JvmField var curPage: ChapterInfo? = null
    @JvmField var curPageList: List<ChapterInfo>? = null
    @JvmField var prePageList: List<ChapterInfo>? = null
    @JvmField var nextPageList: List<ChapterInfo>? = null
    @JvmField val settingManager: SettingManager = SettingManager.getInstance()
    @JvmField var pageMode = PageTurnMode.values()[settingManager.readerPrefs.prefs.getInt("shared_read_mode", 0)]
    @JvmField var textSize = 0
    @JvmField var titleSize = 0
    @JvmField val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFakeBoldText = true }
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var theme = settingManager.readTheme()
    private var width = 0
    private var height = 0
    private val padding = px(16f)
    /** Page to show when the chapter opens: the saved one first, then 0, or the last after turning back. */
    private var startPage = book.pagePos - 1

    init {
        initTextParams(settingManager.readerPrefs.prefs.getInt("shared_read_text_size", px(19f, TypedValue.COMPLEX_UNIT_SP)))
        pageView.setPageMode(pageMode)
    }

    val isChapterOpen get() = chapterListReady && status == 2

    /** Fills [chapters] (calling [openChapter] when done) for a book whose list is not ready. */
    protected abstract fun loadChapters()

    /** The chapter's text, or null when it is not available yet. */
    protected abstract fun chapterText(chapter: NovelTxtChapter): String?

    private fun px(v: Float, unit: Int = TypedValue.COMPLEX_UNIT_DIP) =
        TypedValue.applyDimension(unit, v, pageView.resources.displayMetrics).toInt()

    protected fun post(r: Runnable) { Handler(Looper.getMainLooper()).post(r) }

    fun initTextParams(size: Int) {
        textSize = size
        titleSize = size + px(4f, TypedValue.COMPLEX_UNIT_SP)
        textPaint.textSize = textSize.toFloat()
        titlePaint.textSize = titleSize.toFloat()
        tipPaint.textSize = px(12f, TypedValue.COMPLEX_UNIT_SP).toFloat()
    }

    fun onThemeChanged(readTheme: ReadTheme) {
        theme = readTheme
        settingManager.readerPrefs.putIntPref("shared_read_bg", readTheme.ordinal)
        pageView.refresh()
    }

    /** After a setting change: lay the pages out again, or just redraw. */
    fun onSettingChanged(relayout: Boolean) = if (relayout) prepareDisplay(width, height) else pageView.refresh()

    fun prepareDisplay(w: Int, h: Int) {
        width = w
        height = h
        prePageList = null
        nextPageList = null
        if (curPage != null) startPage = curPage!!.index
        openChapter()
    }

    fun getPage(i: Int): ChapterInfo = curPageList!![i]

    fun getBookRecord(block: (NovelBean) -> Unit) {
        book.chapter = chapterPos
        book.pagePos = curPage?.index ?: 0
        block(book)
    }

    fun openChapter() {
        if (!chapterListReady) { loadChapters(); return }
        val list = chapters
        if (width == 0 || height == 0 || list.isNullOrEmpty()) return
        chapterPos = chapterPos.coerceIn(0, list.size - 1)
        status = 1
        curPage = null
        prePageList = null
        nextPageList = null
        callback?.onChapterChange(chapterPos)
        val pages = loadPageList(chapterPos)
        if (pages == null) {
            val chapter = list[chapterPos]
            callback?.requestChapter(arrayListOf(chapter), chapter)
        } else {
            status = 2
            curPage = pages[startPage.coerceIn(0, pages.size - 1)]
            startPage = 0
            callback?.onPageCountChange(pages.size)
            callback?.onPageChange(curPage!!.index)
        }
        pageView.refresh()
    }

    /** Splits chapter [pos] into pages and makes them the current page list. */
    fun loadPageList(pos: Int): List<ChapterInfo>? = paginate(pos)?.also { curPageList = it }

    private fun lineHeight(p: Paint) = p.textSize * 1.5f

    private fun titleLines(title: String): List<String> = breakLines(title, titlePaint)

    private fun breakLines(text: String, p: Paint): List<String> {
        val lines = ArrayList<String>()
        var rest = text
        while (rest.isNotEmpty()) {
            val n = p.breakText(rest, true, (width - 2 * padding).toFloat(), null).coerceAtLeast(1)
            lines.add(rest.substring(0, n))
            rest = rest.substring(n)
        }
        return lines
    }

    private fun paginate(pos: Int): List<ChapterInfo>? {
        val chapter = chapters?.getOrNull(pos) ?: return null
        val text = chapterText(chapter) ?: return null
        val pages = ArrayList<ChapterInfo>()
        val full = height - 2 * padding - lineHeight(tipPaint)
        var room = full - titleLines(chapter.title).size * lineHeight(titlePaint) - lineHeight(textPaint)
        var lines = ArrayList<String>()
        fun flush() {
            pages.add(ChapterInfo().also { it.title = chapter.title; it.sections = lines; it.index = pages.size })
            lines = ArrayList()
            room = full
        }
        for (para in text.split('\n')) {
            val p = para.trim()
            if (p.isEmpty()) continue
            for (line in breakLines("\u3000\u3000" + p, textPaint)) {
                if (room < lineHeight(textPaint)) flush()
                lines.add(line)
                room -= lineHeight(textPaint)
            }
        }
        if (lines.isNotEmpty() || pages.isEmpty()) flush()
        return pages
    }

    /** The page [d] steps away from the current one (crossing into the neighbour chapter), for drawing a turn. */
    fun peek(d: Int): ChapterInfo? {
        val page = curPage ?: return null
        curPageList?.getOrNull(page.index + d)?.let { return it }
        if (d > 0) {
            if (nextPageList == null) nextPageList = paginate(chapterPos + 1)
            return nextPageList?.firstOrNull()
        }
        if (prePageList == null) prePageList = paginate(chapterPos - 1)
        return prePageList?.lastOrNull()
    }

    /** Opens the next chapter at its first page, as a page turn past the end does; true when its pages are ready. */
    fun loadNextChapter(): Boolean {
        chapterPos++
        startPage = 0
        openChapter()
        return isChapterOpen
    }

    /** Opens the previous chapter at its first page; true when its pages are ready. */
    fun loadPrevChapter(): Boolean {
        chapterPos--
        startPage = 0
        openChapter()
        return isChapterOpen
    }

    /** Turns one page forward or back, into the next/previous chapter at the edges. */
    fun turn(forward: Boolean): Boolean {
        val page = curPage ?: return false
        val list = curPageList ?: return false
        val i = page.index + if (forward) 1 else -1
        if (i in list.indices) {
            curPage = list[i]
            callback?.onPageChange(i)
            pageView.refresh()
            return true
        }
        val c = chapterPos + if (forward) 1 else -1
        if (c !in (chapters ?: return false).indices) return false
        chapterPos = c
        startPage = if (forward) 0 else Int.MAX_VALUE
        openChapter()
        return true
    }

    fun drawPage(canvas: Canvas, page: ChapterInfo?) {
        val ctx = pageView.context
        canvas.drawColor(ContextCompat.getColor(ctx, theme.backgroundColor))
        textPaint.color = ContextCompat.getColor(ctx, theme.fontColor)
        titlePaint.color = textPaint.color
        tipPaint.color = ContextCompat.getColor(ctx, theme.tipFontColor)
        val p = padding.toFloat()
        if (page == null) {
            val tip = if (status == 3) "\u52a0\u8f7d\u5931\u8d25" else "\u6b63\u5728\u52a0\u8f7d\u2026"
            canvas.drawText(tip, (width - textPaint.measureText(tip)) / 2, height / 2f, textPaint)
            return
        }
        var y = p
        if (page.index == 0) {
            for (line in titleLines(page.title ?: "")) { y += lineHeight(titlePaint); canvas.drawText(line, p, y, titlePaint) }
            y += lineHeight(textPaint)
        }
        for (line in page.sections ?: emptyList<Any>()) { y += lineHeight(textPaint); canvas.drawText(line.toString(), p, y, textPaint) }
        canvas.drawText(page.title ?: "", p, height - p, tipPaint)
        val num = "${page.index + 1}/${curPageList?.size ?: 1}"
        canvas.drawText(num, width - p - tipPaint.measureText(num), height - p, tipPaint)
    }
}
