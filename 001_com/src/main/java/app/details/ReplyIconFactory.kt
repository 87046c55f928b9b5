package app.details

import com.errpbc.bvh.R
import com.qw.lvd.App
import com.drake.spannable.span.CenterImageSpan

/**
 * The match is ignored, and every call builds a new drawable.
 */
val replyIconFactory: (MatchResult) -> Any? = { _ ->
    // 评论下方的 "回复" icon
    val drawable = CenterImageSpan(App.instance, R.mipmap.ic_reply)
    drawable.setDrawableSize(i0.b_2.c(14), i0.b_2.c(14))
    drawable.setMarginHorizontal(i0.b_2.c(4), i0.b_2.c(4))
    drawable
}
