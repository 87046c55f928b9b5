/*
 * Maps any item and position to the popup_right_series_item layout resource.
 */
package danmu

import com.errpbc.bvh.R

class PopupSeriesRendererB : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.popup_right_series_item
    }
}
