/*
 * Maps any item and position to the line_item layout resource.
 */
package danmu

import com.errpbc.bvh.R

class LineItemRendererA : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.line_item
    }
}
