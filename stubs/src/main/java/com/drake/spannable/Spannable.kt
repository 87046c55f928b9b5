// Stand-in for drake Spannable's span helpers: append text with a span, and replace matches with spans.
@file:JvmName("SpanUtilsKt")
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends [text] carrying [what] (a span or a list of spans). */
@JvmOverloads
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val b = if (this is SpannableStringBuilder) this else SpannableStringBuilder(this)
    val start = b.length
    b.append(text)
    spans(what).forEach { b.setSpan(it, start, b.length, flags) }
    return b
}

/** Replaces each match of [regex] with the span(s) [replacement] returns, set on the matched text (or on the CharSequence it returns). */
@JvmOverloads
fun CharSequence.replaceSpan(regex: Regex, quoteGroup: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence {
    val b = SpannableStringBuilder(this)
    for (m in regex.findAll(this).toList().asReversed()) {
        val r = replacement(m) ?: continue
        val range = if (quoteGroup && m.groups.size > 1) m.groups[1]!!.range else m.range
        if (r is CharSequence) {
            b.replace(m.range.first, m.range.last + 1, r)
        } else {
            spans(r).forEach { b.setSpan(it, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
    return b
}

fun CharSequence.replaceSpan(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence =
    replaceSpan(Regex(Regex.escape(oldValue), if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()), false, replacement)

private fun spans(what: Any?): List<Any> = when (what) {
    null -> emptyList()
    is Array<*> -> what.filterNotNull()
    is List<*> -> what.filterNotNull()
    else -> listOf(what)
}
