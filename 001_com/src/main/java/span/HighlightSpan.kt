package span

import android.text.style.ForegroundColorSpan

/** Colours the matched part of a search result's title. */
class HighlightSpan(color: Int) : ForegroundColorSpan(color)
