package app.collect

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R
import kotlin.jvm.internal.Lambda

// Item type lambda: always resolves to the record user item layout.
internal class RecordUserItemCheck2() : Lambda<Int>(2), (Any, Int) -> Int {
    /**
     * Same mapping as DimenResolverA: every view type yields the record user item layout.
     */
    override fun invoke(receiver: Any, viewType: Int): Int {
        return BindingLayoutResolver.resolveViewTypeLayout(viewType, receiver, "\$this\$null", R.layout.record_user_item)
    }
}
