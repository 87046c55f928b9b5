/*
 * Maps every record item to item_record, whatever the model or position.
 */
package app.novel

import com.qw.lvd.R

class RecordItemFallbackLayoutProvider : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.item_record
    }
}
