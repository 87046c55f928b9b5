package app.details

import app.util.DensityUtils
import com.errpbc.bvh.R
import com.qw.lvd.App
import com.drake.spannable.span.CenterImageSpan

object LoadingIconConfig:(MatchResult) -> Any{
    override fun invoke(p1: MatchResult): Any {
        // A new a_2 is built for every match; the MatchResult itself is never read.
        return CenterImageSpan(App.instance,R.mipmap.iv_change).also {
            it.setDrawableSize(DensityUtils.dp(14), DensityUtils.dp(14))
            it.setMarginHorizontal(DensityUtils.dp(4), DensityUtils.dp(4))
        }
    }
}
