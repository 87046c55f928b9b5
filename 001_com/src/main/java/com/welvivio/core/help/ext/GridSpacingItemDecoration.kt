/*
 * Gives items that span one grid column equal visible gaps between columns, plus a fixed top gap
 * for every row after the first; items spanning several columns get no offsets. The column is
 * taken as adapter position modulo span count.
 */
package com.welvivio.core.help.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 四个item边距一致
 */
class GridSpacingItemDecoration(
    /**
     * 间距
     */
    private val spacing: Int,

    /**
     * 非首行item的顶部间距
     */
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val itemPosition = parent.getChildAdapterPosition(view)
        val position = layoutManager.spanSizeLookup.getSpanSize(itemPosition)
        if (position == 1) { //只处理一个占一列的情况，占用多列的忽略
            val column = itemPosition % spanCount // item column
            // With spacing 30 and 3 columns: column 0 gets left 0/right 20, column 1 gets 10/10
            // and column 2 gets 20/0, so each item gives up 20 px and each inner gap is 30.
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (itemPosition >= spanCount) {
                // item top
                outRect.top = bottom
            }
        }
    }
}
