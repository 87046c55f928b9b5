package text

import android.text.TextUtils
import com.drake.spannable.addSpan

/** Builds styled text piece by piece: plain appends and appends carrying a span. */
object SpanText {
    fun append(text: CharSequence, more: CharSequence): CharSequence = TextUtils.concat(text, more)

    fun appendSpan(text: CharSequence, more: CharSequence, span: Any?): CharSequence = text.addSpan(more, span)
}
