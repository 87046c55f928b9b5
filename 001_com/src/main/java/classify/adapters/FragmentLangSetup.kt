/*
 * Sets up a BindingAdapter for ClassifyType.Lang rows in ClassifyFragment. It registers the
 * per-item Int function for the Lang type, then FragmentLangCheck for check-state changes, then
 * FragmentLangClickHandler on one view id. Run it once per adapter, before any items are bound.
 */
package classify.adapters

import java.lang.reflect.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class FragmentLangSetup(private val fragment: ClassifyFragment) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go into interfacePool and classes into typePool; either branch registers
        // an object that returns the same constant.
        if (java.lang.reflect.Modifier.isInterface(ClassifyType.Lang::class.java.modifiers)) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(ClassifyType.Lang::class.java), LangSelectedLayout())
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(ClassifyType.Lang::class.java), LangLayout())
        }
        bindingAdapter.onChecked(FragmentLangCheck(bindingAdapter, fragment))
        bindingAdapter.onClick(2131297978, FragmentLangClickHandler(bindingAdapter, fragment))
    }
}
