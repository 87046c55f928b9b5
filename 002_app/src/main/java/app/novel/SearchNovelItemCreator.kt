/*
 * Returns item_recyer_novel_search for each search result, ignoring both the model and the
 * position.
 */
package app.novel

import com.qw.lvd.R

class SearchNovelItemCreator : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.item_recyer_novel_search
    }
}
