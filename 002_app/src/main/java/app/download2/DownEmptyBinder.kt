/*
 * Resolves the item_down layout for a view holder. The listener argument must be a Number, or the
 * cast throws.
 */
package app.download2

import classify.adapters.BindingLayoutResolver
import com.qw.lvd.R

object DownEmptyBinder : (Any, Any) -> Any {
    override fun invoke(viewHolder: Any, listener: Any): Any {
        return BindingLayoutResolver.resolveLayout(listener as Number, viewHolder, "\$this\$null", R.layout.item_down)
    }
}
