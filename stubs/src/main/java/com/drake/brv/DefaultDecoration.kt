// Stand-in for drake BRV's DefaultDecoration: spaces list/grid items by a divider size and paints it
// with a colour or drawable.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    var includeVisible: Boolean
        get() = startVisible && endVisible
        set(value) { startVisible = value; endVisible = value }
    private var size = 1
    private var drawable: Drawable? = null

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }
    fun setColor(color: Int) { drawable = ColorDrawable(color) }
    fun setColorRes(color: Int) = setColor(ContextCompat.getColor(context, color))
    fun setDrawable(drawable: Drawable) { this.drawable = drawable }
    fun setDrawable(res: Int) { drawable = ContextCompat.getDrawable(context, res) }

    private fun spanCount(parent: RecyclerView) = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                outRect.top = if (pos == 0 && startVisible) size else 0
                outRect.bottom = if (pos == count - 1 && !endVisible) 0 else size
            }
            DividerOrientation.VERTICAL -> {
                outRect.left = if (pos == 0 && startVisible) size else 0
                outRect.right = if (pos == count - 1 && !endVisible) 0 else size
            }
            DividerOrientation.GRID -> {
                val span = spanCount(parent)
                val col = pos % span
                if (startVisible && endVisible) {
                    outRect.left = size - col * size / span
                    outRect.right = (col + 1) * size / span
                } else {
                    outRect.left = col * size / span
                    outRect.right = size - (col + 1) * size / span
                }
                outRect.top = if (pos < span && startVisible) size else 0
                outRect.bottom = if (pos / span == (count - 1) / span && !endVisible) 0 else size
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            // For GRID this stub paints only a strip under each item, like the HORIZONTAL case,
            // unlike BRV's DefaultDecoration, which also draws the vertical lines between columns,
            // so a grid here shows rows without column dividers.
            if (orientation == DividerOrientation.VERTICAL) d.setBounds(v.right, v.top, v.right + size, v.bottom)
            else d.setBounds(v.left, v.bottom, v.right, v.bottom + size)
            d.draw(c)
        }
    }
}
