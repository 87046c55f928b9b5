package app.collect

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R
import kotlin.jvm.internal.Lambda

// Item type lambda: always resolves to the record user item layout.
internal class DimenResolverA() : Lambda<Int>(2), (Any, Int) -> Int {
    /**
     * The layout id is fixed; viewType and receiver only pass through to the resolver.
     */
    override fun invoke(receiver: Any, viewType: Int): Int {
        return BindingLayoutResolver.resolveViewTypeLayout(viewType, receiver, "\$this\$null", R.layout.record_user_item)
    }
}
