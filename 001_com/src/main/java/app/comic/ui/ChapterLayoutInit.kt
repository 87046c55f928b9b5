/*
 * Delegates layout choice to BindingLayoutResolver, passing the second argument as a Number and
 * chapter_item as the layout.
 */
package app.comic.ui

import com.errpbc.bvh.R
import classify.adapters.BindingLayoutResolver

internal class ChapterLayoutInit : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return BindingLayoutResolver.resolve(p2 as Number, p1, "\$this\$null", R.layout.chapter_item)
    }
}
