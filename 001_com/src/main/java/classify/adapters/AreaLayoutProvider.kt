/*
 * Layout selector that maps any area model, at any position, to classify_area_item.
 */
package classify.adapters

import com.errpbc.bvh.R

class AreaLayoutProvider : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.classify_area_item

    }
}
