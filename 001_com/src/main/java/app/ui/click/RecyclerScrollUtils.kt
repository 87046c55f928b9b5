/*
 * Scrolls a RecyclerView toward an adapter position. It picks a direct jump or a pixel scroll by
 * comparing the position with first and last visible positions read from a LinearLayoutManager.
 */
package app.ui.click

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerScrollUtils {
fun scrollToPositionSmart(recyclerView: RecyclerView, position: Int) {
    val layoutManager = LinearLayoutManager(recyclerView.context)
    layoutManager.orientation = LinearLayoutManager.HORIZONTAL

    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

    // A position at or before the first visible one, or after the last, jumps with
    // scrollToPosition. A position in between scrolls vertically by the top of the child at index
    // position + firstVisibleItemPosition.
    when {
        position <= firstVisibleItemPosition -> recyclerView.scrollToPosition(position)
        position <= lastVisibleItemPosition -> {
            val topViewTop = recyclerView.getChildAt(position + firstVisibleItemPosition).top
            recyclerView.scrollBy(0, topViewTop)
        }

        else -> recyclerView.scrollToPosition(position)
    }
}
}
