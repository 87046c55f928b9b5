package app.details

import com.errpbc.bvh.R
import com.qw.lvd.App

/**
 * The match is ignored, and every call builds a new drawable.
 */
val replyIconFactory: (MatchResult) -> Any? = { _ ->
    // 评论下方的 "回复" icon
    val drawable = k4.a_2(App.instance, R.mipmap.ic_reply)
    drawable.a = i0.b_2.c(14)
    drawable.b = i0.b_2.c(14)
    drawable.e?.clear()
    drawable.c.left = i0.b_2.c(4)
    drawable.c.right = i0.b_2.c(4)
    drawable
}
