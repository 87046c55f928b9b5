/*
 * SAX handler that builds a SpannableStringBuilder while TagSoup reports tags and text.
 * startElement records each open tag with the current length and the span it should receive.
 * endElement finds the latest open tag of that name, applies its span up to the current end and
 * adds block breaks. characters appends text with its whitespace collapsed. The br and img cases
 * act at once and are never recorded.
 */
package html

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Turns HTML (read by a TagSoup parser) into spans: paragraphs and line breaks, bold, italic,
 * underline, headings, font colours, centred blocks, links and images from [imageGetter].
 */
class HtmlSpanParser(val source: String, private val imageGetter: Html.ImageGetter?, val reader: XMLReader) : ContentHandler {
    val spannable = SpannableStringBuilder()
    /**
     * Stack of open tags, each holding its start offset and its span, which may be null.
     */
    private val open = ArrayList<Pair<String, Pair<Int, Any?>>>()

    private fun paragraph() {
        val n = spannable.length
        // Adds a break only after existing text that does not already end in one, so nested blocks
        // such as div then p start a single new line.
        if (n > 0 && spannable[n - 1] != '\n') spannable.append('\n')
    }

    override fun startElement(uri: String?, localName: String, qName: String?, atts: Attributes) {
        val tag = localName.lowercase()
        // Colour comes from the color attribute first, otherwise from a color property in style.
        // The lookbehind keeps background-color from matching, so
        // "background-color:red;color:#f00" gives "#f00". A colour parseColor rejects gives no
        // span. Heading size is indexed by the digit: h1 gives 1.5, h6 gives 1.
        val span: Any? = when (tag) {
            "br" -> { spannable.append('\n'); return }
            "img" -> {
                val d = imageGetter?.getDrawable(atts.getValue("src"))
                val start = spannable.length
                // The replacement character gives the ImageSpan one character to cover. Without a
                // drawable, the character stays unspanned.
                spannable.append('\uFFFC')
                if (d != null) spannable.setSpan(ImageSpan(d, atts.getValue("src") ?: ""), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            "p", "div", "li", "ul", "ol" -> {
                paragraph()
                // When style is present, align is not read. Either way, only a substring check for
                // "center" is made.
                if ((atts.getValue("style") ?: atts.getValue("align") ?: "").contains("center")) AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER) else null
            }
            "b", "strong" -> StyleSpan(Typeface.BOLD)
            "i", "em" -> StyleSpan(Typeface.ITALIC)
            "u" -> UnderlineSpan()
            "a" -> atts.getValue("href")?.let { URLSpan(it) }
            "font", "span" -> (atts.getValue("color") ?: Regex("(?<![\\w-])color:\\s*([#\\w]+)").find(atts.getValue("style") ?: "")?.groupValues?.get(1))
                ?.let { runCatching { ForegroundColorSpan(Color.parseColor(it)) }.getOrNull() }
            "h1", "h2", "h3", "h4", "h5", "h6" -> { paragraph(); RelativeSizeSpan(floatArrayOf(1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f)[tag[1] - '1']) }
            else -> null
        }
        // Recorded even when span is null, so the end tag still pairs with it and adds its break.
        open.add(tag to (spannable.length to span))
    }

    override fun endElement(uri: String?, localName: String, qName: String?) {
        val tag = localName.lowercase()
        // Searching from the top means misnested input such as b, i, then close-b still closes b
        // and leaves i open. An end tag that was never opened is ignored.
        val i = open.indexOfLast { it.first == tag }
        if (i < 0) return
        val (start, span) = open.removeAt(i).second
        if (span != null && spannable.length > start) {
            // SPAN_PARAGRAPH is allowed here because paragraph() put start at a line start and end
            // is the text end.
            val flag = if (span is AlignmentSpan) Spanned.SPAN_PARAGRAPH else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannable.setSpan(span, start, spannable.length, flag)
            // Only h1 to h6 reach this test with a span, because other h-tags such as hr get null.
            if (tag[0] == 'h') spannable.setSpan(StyleSpan(Typeface.BOLD), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Lists add no closing break; their li items do.
        if (tag in setOf("p", "div", "li", "h1", "h2", "h3", "h4", "h5", "h6")) spannable.append('\n')
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        // Runs of whitespace collapse to one space, as in a browser.
        val sb = StringBuilder()
        for (k in start until start + length) {
            val c = ch[k]
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r') {
                // The preceding character comes from this chunk, then from the builder. At the
                // very start it counts as a newline, so "  a  b" becomes "a b".
                val prev = if (sb.isNotEmpty()) sb[sb.length - 1] else if (spannable.isNotEmpty()) spannable[spannable.length - 1] else '\n'
                if (prev != ' ' && prev != '\n') sb.append(' ')
            } else sb.append(c)
        }
        spannable.append(sb)
    }

    override fun setDocumentLocator(locator: Locator?) {}
    override fun startDocument() {}
    override fun endDocument() {}
    override fun startPrefixMapping(prefix: String?, uri: String?) {}
    override fun endPrefixMapping(prefix: String?) {}
    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {}
    override fun processingInstruction(target: String?, data: String?) {}
    override fun skippedEntity(name: String?) {}
}
