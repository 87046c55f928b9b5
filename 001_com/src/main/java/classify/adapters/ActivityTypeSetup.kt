package classify.adapters

import androidx.activity.result.a_2
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class ActivityTypeSetup(private val activity: ClassifyActivity) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // a_2.b picks whether the Type entry goes into n or m. Both lambdas give the same id.
        if (a_2.b(bindingAdapter, "\$this\$setup", recyclerView, "it", ClassifyType.Type::class.java)) {
            bindingAdapter.n.put(Reflection.typeOf(ClassifyType.Type::class.java), ActivityTypeSelectedLayout())
        } else {
            bindingAdapter.m.put(Reflection.typeOf(ClassifyType.Type::class.java), ActivityTypeLayout())
        }
        // j is overwritten here. The check handler and click handler share this bindingAdapter and
        // activity.
        bindingAdapter.j = ActivityTypeCheckChange(bindingAdapter, activity)
        bindingAdapter.l(2131297978, ActivityTypeClick(bindingAdapter, activity))
    }
}
