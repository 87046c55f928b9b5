/*
 * Layout resolver that returns comic_item for every model and position.
 */
package app.comic.ui

import com.errpbc.bvh.R

class ComicItemLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = R.layout.comic_item
}
