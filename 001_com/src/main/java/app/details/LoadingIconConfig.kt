package app.details

import app.util.DensityUtils
import com.errpbc.bvh.R
import com.qw.lvd.App
import k4.a_2

object LoadingIconConfig:(MatchResult) -> Any{
    override fun invoke(p1: MatchResult): Any {
        // A new a_2 is built for every match; the MatchResult itself is never read.
        return a_2(App.instance,R.mipmap.iv_change).also {
            it.a=DensityUtils.dp(14)
            it.b=DensityUtils.dp(14)
            it.e?.clear()
            it.c.left=DensityUtils.dp(4)
            it.c.right=DensityUtils.dp(4)
        }
    }
}
