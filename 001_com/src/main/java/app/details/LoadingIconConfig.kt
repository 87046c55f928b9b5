/*
 * Turns each regex match into a centered image span of the iv_change icon, sized 14 dp square with
 * 4 dp margins on both sides, building a new span per match.
 */
package app.details

import app.DensityUtil
import com.errpbc.bvh.R
import com.qw.lvd.App
import com.drake.spannable.span.CenterImageSpan

object LoadingIconConfig:(MatchResult) -> Any{
    override fun invoke(p1: MatchResult): Any {
        return CenterImageSpan(App.instance,R.mipmap.iv_change).also {
            it.setDrawableSize(DensityUtil.dp2px(App.instance, 14f).toInt(), DensityUtil.dp2px(App.instance, 14f).toInt())
            it.setMarginHorizontal(DensityUtil.dp2px(App.instance, 4f).toInt(), DensityUtil.dp2px(App.instance, 4f).toInt())
        }
    }
}
