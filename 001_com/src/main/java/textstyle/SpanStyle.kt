package textstyle

import android.text.style.ForegroundColorSpan

/** A text colour span. */
class SpanStyle(color: Int) : ForegroundColorSpan(color)
