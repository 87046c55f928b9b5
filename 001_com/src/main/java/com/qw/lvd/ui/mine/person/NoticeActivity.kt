/*
 * Renders the HTML notice text from PlaySettings.artContent into the content view, or shows the
 * empty state when that text is empty. A TagSoup parser, set to a shared schema, drives
 * HtmlSpanParser as its SAX content handler, and that handler builds a spannable. Paragraph spans
 * are then trimmed, and link taps are enabled. Setup and parse errors are rethrown as
 * RuntimeException out of initView.
 */
package com.qw.lvd.ui.mine.person

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ParagraphStyle
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityNoticeBinding
import html.HtmlSchemaHolder
import html.HtmlSpanParser
import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.SAXNotRecognizedException
import org.xml.sax.SAXNotSupportedException
import app.person.ui.NoticeActivityCallbacks
import app.person.ui.NoticeImageGetter
import app.danmu.PlaySettings
import java.io.IOException
import java.io.StringReader

/**
 * 公告通知页面。
 * 以 HTML 形式显示公告内容。
 */
class NoticeActivity : LBaseActivity<ActivityNoticeBinding>(R.layout.activity_notice){

    override fun initView() {
        with(binding) {
   
            BaseActivity.applyKeyboardTitleBarStyle(this@NoticeActivity, titleBar)

            titleBar.setOnTitleBarListener(NoticeActivityCallbacks(this@NoticeActivity))

            if (PlaySettings.artContent.isNotEmpty()) {
                state.showContent(null)

                val parser = Parser()
                try {
                    // The schema must be set before parsing starts, so this happens before the
                    // converter is built.
                    parser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", HtmlSchemaHolder.schema)
                } catch (e: SAXNotRecognizedException) {
                    throw RuntimeException(e)
                } catch (e: SAXNotSupportedException) {
                    throw RuntimeException(e)
                }
                val converter = HtmlSpanParser(PlaySettings.artContent, NoticeImageGetter(this@NoticeActivity), parser)
                // The converter registers itself as the reader's handler, so parse callbacks fill
                // its spannable; without this no spans would be produced.
                converter.reader.setContentHandler(converter)
                try {
                    converter.reader.parse(InputSource(StringReader(converter.source)))
                } catch (e: IOException) {
                    throw RuntimeException(e)
                } catch (e: SAXException) {
                    throw RuntimeException(e)
                }

                // 去掉段落末尾多余的换行
                content.text = converter.spannable.apply {
                    getSpans(0, length, ParagraphStyle::class.java).forEach { span ->
                        val start = getSpanStart(span)
                        var end = getSpanEnd(span)
                        // Example: a span ending at 10 whose characters 8 and 9 are both newlines
                        // ends at 9 instead, dropping one newline; a single trailing newline is
                        // kept. The end - 2 >= 0 check keeps both indexes in range.
                        if (end - 2 >= 0 && this[end - 1] == '\n' && this[end - 2] == '\n') {
                            end--
                        }
                        if (end == start) {
                            removeSpan(span)
                        } else {
                            // Setting the same span object again moves it to the new range rather
                            // than adding a second span.
                            setSpan(span, start, end, Spanned.SPAN_PARAGRAPH)
                        }
                    }
                }
                // Without a LinkMovementMethod, link spans in the parsed text would not react to
                // taps.
                content.movementMethod = LinkMovementMethod.getInstance()

                
            } else {
                state.showEmpty(null)
            }

        }
    }


    override fun initData() {
       
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
