/*
 * Configures a BindingAdapter for year items in ClassifyFragment. It registers a ClassifyType.Year
 * layout provider in interfacePool or typePool, depending on whether that type is an interface. It
 * then attaches YearCheckListener and a FragmentItemClick handler on tv_classify.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class YearAdapterSetup(private val fragment: ClassifyFragment): (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        if (Modifier.isInterface(ClassifyType.Year::class.java.modifiers)) adapter.interfacePool.put(typeOf<ClassifyType.Year>(), YearLayoutTwo())
        else adapter.typePool.put(typeOf<ClassifyType.Year>(), YearLayoutFour())
        adapter.onChecked(YearCheckListener(adapter, fragment))
        adapter.onClick(R.id.tv_classify, block = FragmentItemClick(adapter, fragment))
    }
}
