/*
 * Maps any item and position to the comment_child_item layout resource.
 */
package danmu

import com.errpbc.bvh.R

class CommentChildRendererB : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.comment_child_item
    }
}
