/*
 * Renders the given Markdown or HTML text in a popup whose width is fixed relative to the app,
 * with images, tables and tappable links. The popup closes on a tap on either the notice text or
 * the close icon. onCreate builds a Markwon renderer with its plugins, adds a new TextView to the
 * frame and sets the rendered content on it.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import app.color.HtmlSpanPlugin
import app.ui.click.ViewStyles.bindClick
import com.errpbc.bvh.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.databinding.PopupNoticeBinding
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin

@SuppressLint("ViewConstructor")
class NoticePopup(context: Context, private val artContent: String) :
    CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        // Width is 76% of the app width. For example, 1000 gives 760.
        return (XPopupUtils.getAppWidth(context) * 0.76).toInt()
    }

    override fun onCreate() {
        val view = getPopupImplView()
        val binding = PopupNoticeBinding.bind(view)
        val markwon = Markwon.builder(context)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(GlideImagesPlugin.create(context))
            .usePlugin(TablePlugin.create(context))
            .usePlugin(HtmlSpanPlugin())
            .build()
        val webView = TextView(context)
        // Without LinkMovementMethod the link spans would be drawn but would not respond to taps.
        webView.movementMethod = LinkMovementMethod.getInstance()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text fills the frame's width and
        // takes the height of its content.
        webView.layoutParams = FrameLayout.LayoutParams(-1, -2)
        binding.frWeb.addView(webView)
        markwon.setMarkdown(webView, artContent)
        bindClick({ dismiss() }, binding.tvNotice)
        bindClick({ dismiss() }, binding.ivClose)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notice
    }
}
