package classify.adapters

import androidx.activity.result.a_2
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Morevod
import com.qw.lvd.ui.classify.MoreActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class MoreActivitySetup(private val activity: MoreActivity) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Only one of n or m receives the Morevod entry on each call, depending on a_2.b.
        if (a_2.b(bindingAdapter, "\$this\$setup", recyclerView, "it", Morevod::class.java)) {
            bindingAdapter.n.put(Reflection.typeOf(Morevod::class.java), MoreVodSelectedLayout())
        } else {
            bindingAdapter.m.put(Reflection.typeOf(Morevod::class.java), MoreVodLayout())
        }
        // Unlike the ClassifyType setups, no j is assigned here and a different id is passed.
        bindingAdapter.l(2131296637, MoreVodClickAction(activity))
    }
}
