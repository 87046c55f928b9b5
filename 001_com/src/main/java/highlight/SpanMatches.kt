package highlight

import android.text.SpannableString
import android.text.Spanned

/** This text with span(match) set over every occurrence of keyword (as plain text, case ignored); a blank keyword marks nothing. */
fun CharSequence.spanMatches(keyword: String, span: (MatchResult) -> Any): CharSequence {
    val result = SpannableString(this)
    if (keyword.isBlank()) return result
    Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE).findAll(this).forEach {
        result.setSpan(span(it), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}
