/*
 * Ignores the match and returns a new centered image span of the reply icon, 14 dp square with 4
 * dp margins on each side, with pixels computed against the App instance.
 */
package app.details

import com.errpbc.bvh.R
import com.qw.lvd.App
import com.drake.spannable.span.CenterImageSpan

val replyIconFactory: (MatchResult) -> Any? = { _ ->
    // 评论下方的 "回复" icon
    val drawable = CenterImageSpan(App.instance, R.mipmap.ic_reply)
    drawable.setDrawableSize(app.DensityUtil.dp2px(App.instance, 14f).toInt(), app.DensityUtil.dp2px(App.instance, 14f).toInt())
    drawable.setMarginHorizontal(app.DensityUtil.dp2px(App.instance, 4f).toInt(), app.DensityUtil.dp2px(App.instance, 4f).toInt())
    drawable
}
