package app.search

import com.drake.brv.DefaultDecoration

/**
 * 搜索历史列表的分割线配置。
 */

val SEARCH_DIVIDER_SIZE: DefaultDecoration.() -> Unit = {
    c(10, true)
    h = 3
    f = true
    g = true
}
