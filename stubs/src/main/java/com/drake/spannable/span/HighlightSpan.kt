// Stand-in for drake Spannable's HighlightSpan: text in the given colour (and typeface), clickable when onClick is given.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class HighlightSpan @JvmOverloads constructor(
    private val color: Int,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        typeface?.let { ds.typeface = it }
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
