/*
 * Gives each search result the item_recyer_novel_search layout; it is registered in the type-pool
 * branch.
 */
package app.novel

import com.qw.lvd.R

class SearchNovelItemCreatorAlt : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.item_recyer_novel_search
    }
}
