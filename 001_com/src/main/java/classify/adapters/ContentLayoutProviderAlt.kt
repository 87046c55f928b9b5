/*
 * Layout selector that maps any content model, at any position, to classify_content_item.
 */
package classify.adapters

import com.errpbc.bvh.R

class ContentLayoutProviderAlt : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.classify_content_item
    }
}
