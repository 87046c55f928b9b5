/*
 * Layout selector that maps any language model, at any position, to classify_lang_item.
 */
package classify.adapters

import com.errpbc.bvh.R

class CheckedLangItemLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.classify_lang_item
    }
}
