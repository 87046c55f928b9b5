/*
 * Maps each regex match to a highlight span in the theme's green colour.
 */
package com.qw.lvd.ui.search

import com.errpbc.bvh.R
import span.HighlightSpan
import util.getResColor

internal val ThemeColorProvider: (MatchResult) -> Any = {
    HighlightSpan(getResColor(R.color.them_green))
}
