/*
 * hasMore predicate: loading continues only while this response's video_list is non-empty.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyContent

class HasVideoListPredicate(private val content: ClassifyContent): (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return content.video_list.isNotEmpty()
    }
}
