/*
 * Maps any item and position to the dm_comment_item layout resource.
 */
package danmu

import com.errpbc.bvh.R

class DmCommentRendererB : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.dm_comment_item
    }
}
