/*
 * Sets up a BindingAdapter for ClassifyType.Rank rows in ClassifyFragment. It registers the
 * per-item Int function for the Rank type, then FragmentRankCheckChange for check-state changes,
 * then FragmentRankClick on one view id. Run it once per adapter, before any items are bound.
 */
package classify.adapters

import java.lang.reflect.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class FragmentRankSetup(private val fragment: ClassifyFragment) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go into interfacePool and classes into typePool; either branch registers
        // an object that returns the same constant.
        if (java.lang.reflect.Modifier.isInterface(ClassifyType.Rank::class.java.modifiers)) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(ClassifyType.Rank::class.java), FragmentRankSelectedLayout())
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(ClassifyType.Rank::class.java), FragmentRankLayout())
        }
        bindingAdapter.onChecked(FragmentRankCheckChange(bindingAdapter, fragment))
        bindingAdapter.onClick(2131297978, FragmentRankClick(bindingAdapter, fragment))
    }
}
