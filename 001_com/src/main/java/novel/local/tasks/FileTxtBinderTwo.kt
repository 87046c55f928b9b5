/*
 * Passes position, cast to Number, along with the receiver and the file_txt_item layout to
 * BindingLayoutResolver.selectBindingLayout and returns its result.
 */
package novel.local.tasks

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R

internal class FileTxtBinderTwo : (Any, Any) -> Any {
    override fun invoke(
        `$this$null`: Any,
        position: Any,
    ): Any =
        BindingLayoutResolver.selectBindingLayout(position as Number, `$this$null`, "\$this\$null", R.layout.file_txt_item)
}
