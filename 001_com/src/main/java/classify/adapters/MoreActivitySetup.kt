/*
 * Sets up a BindingAdapter for Morevod rows in MoreActivity. It registers the per-item Int
 * function for Morevod, then attaches MoreVodClickAction to one view id. No check listener is set,
 * so rows have no check state.
 */
package classify.adapters

import java.lang.reflect.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Morevod
import com.qw.lvd.ui.classify.MoreActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class MoreActivitySetup(private val activity: MoreActivity) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go into interfacePool and classes into typePool; either branch registers
        // an object that returns the same constant.
        if (java.lang.reflect.Modifier.isInterface(Morevod::class.java.modifiers)) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(Morevod::class.java), MoreVodSelectedLayout())
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(Morevod::class.java), MoreVodLayout())
        }
        bindingAdapter.onClick(2131296637, MoreVodClickAction(activity))
    }
}
