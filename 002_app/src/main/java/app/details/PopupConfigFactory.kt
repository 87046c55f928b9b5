/*
 * Ignores the regex match and returns a new CenterImageSpan built from the app instance and
 * R.style.XPopup_Center_Dim. The span has a 14dp square drawable and 4dp margins on each side,
 * with each value converted to whole pixels through DensityUtil.
 */
package app.details

import com.qw.lvd.App
import com.qw.lvd.R
import app.DensityUtil
import com.drake.spannable.span.CenterImageSpan

object PopupConfigFactory : Function1<MatchResult, CenterImageSpan> {
    override fun invoke(it: MatchResult): CenterImageSpan {
        return CenterImageSpan(
            App.instance,R.style.XPopup_Center_Dim
        ).apply {
            setDrawableSize(DensityUtil.dp2px(App.instance, 14f).toInt(), DensityUtil.dp2px(App.instance, 14f).toInt())
            setMarginHorizontal(DensityUtil.dp2px(App.instance, 4f).toInt(), DensityUtil.dp2px(App.instance, 4f).toInt())
        }
    }
}
