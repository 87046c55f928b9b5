/*
 * Returns the search_content_item layout for every item, ignoring both arguments.
 */
package app.search

import com.errpbc.bvh.R

class HotKeywordLayoutB : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.search_content_item
    }
}
