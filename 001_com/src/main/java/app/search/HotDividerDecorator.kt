package app.search

import com.drake.brv.DefaultDecoration

/**
 * 热搜列表的分割线配置。
 */

val HOT_DIVIDER_SIZE: DefaultDecoration.() -> Unit = {
    c(10, true)
    h = 3
    g = true
}
