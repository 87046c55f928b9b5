package classify.adapters

import androidx.activity.result.a_2
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class FragmentRankSetup(private val fragment: ClassifyFragment) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Only one of n or m gets the Rank entry, chosen by a_2.b. Both resolve the same id.
        if (a_2.b(bindingAdapter, "\$this\$setup", recyclerView, "it", ClassifyType.Rank::class.java)) {
            bindingAdapter.n.put(Reflection.typeOf(ClassifyType.Rank::class.java), FragmentRankSelectedLayout())
        } else {
            bindingAdapter.m.put(Reflection.typeOf(ClassifyType.Rank::class.java), FragmentRankLayout())
        }
        // j is replaced, not combined. FragmentRankCheckChange and FragmentRankClick act on this
        // same bindingAdapter.
        bindingAdapter.j = FragmentRankCheckChange(bindingAdapter, fragment)
        bindingAdapter.l(2131297978, FragmentRankClick(bindingAdapter, fragment))
    }
}
