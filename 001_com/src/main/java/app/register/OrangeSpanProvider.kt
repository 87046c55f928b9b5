/*
 * Maps each regex match, whatever it contains, to a fresh ColorSpan using the app's orange color
 * resource.
 */
package app.register

import resource.ResourceUtils
import com.drake.spannable.span.ColorSpan
import com.errpbc.bvh.R

object OrangeSpanProvider : (MatchResult) -> ColorSpan {

    override fun invoke(it: MatchResult): ColorSpan {
        return ColorSpan(ResourceUtils.getColor(R.color.orange))
    }
}
