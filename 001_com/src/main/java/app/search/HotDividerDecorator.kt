package app.search

import com.drake.brv.DefaultDecoration

/**
 * 热搜列表的分割线配置。
 */

val HOT_DIVIDER_SIZE: DefaultDecoration.() -> Unit = {
    setDivider(10, true)
    orientation = com.drake.brv.annotaion.DividerOrientation.GRID
    endVisible = true
}
