package app.search

import com.drake.brv.DefaultDecoration

/**
 * 搜索历史列表的分割线配置。
 */

val SEARCH_DIVIDER_SIZE: DefaultDecoration.() -> Unit = {
    setDivider(10, true)
    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    startVisible = true
    endVisible = true
}
