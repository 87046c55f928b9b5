package classify.adapters

import androidx.activity.result.a_2
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class FragmentLangSetup(private val fragment: ClassifyFragment) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Exactly one of n or m gets the Lang entry, depending on a_2.b. Both lambdas return the
        // same id.
        if (a_2.b(bindingAdapter, "\$this\$setup", recyclerView, "it", ClassifyType.Lang::class.java)) {
            bindingAdapter.n.put(Reflection.typeOf(ClassifyType.Lang::class.java), LangSelectedLayout())
        } else {
            bindingAdapter.m.put(Reflection.typeOf(ClassifyType.Lang::class.java), LangLayout())
        }
        // Assigning j replaces any earlier value. The check and click handlers share this adapter
        // and fragment.
        bindingAdapter.j = FragmentLangCheck(bindingAdapter, fragment)
        bindingAdapter.l(2131297978, FragmentLangClick(bindingAdapter, fragment))
    }
}
