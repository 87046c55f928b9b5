/*
 * Configures the fragment's year list adapter. It registers an item-layout function for
 * ClassifyType.Year, sends check-state changes to YearCheckListener, and sends taps on tv_classify
 * to FragmentItemClick, which checks the tapped year and refreshes the list.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * [ClassifyFragment] 年份 RecyclerView 配置 Lambda
 */
class TypeFragmentSetupAlt(
    private val fragment: ClassifyFragment
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.apply {
            // 接口类型登记到 interfacePool，其余登记到 typePool
            if (Modifier.isInterface(ClassifyType.Year::class.java.modifiers)) {
                // Both branches key the pool by the Year type. YearLayoutTwo and YearLayoutFour
                // each return the same fixed resource id for every item.
                interfacePool[typeOf<ClassifyType.Year>()] = YearLayoutTwo()
            } else {
                typePool[typeOf<ClassifyType.Year>()] = YearLayoutFour()
            }
            onChecked(YearCheckListener(bindingAdapter, fragment))
            onClick(R.id.tv_classify, FragmentItemClick(bindingAdapter, fragment))
        }
    }
}
