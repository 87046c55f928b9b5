/*
 * Configures a BindingAdapter for area items in ClassifyActivity: it registers the area item
 * layout, then attaches a check listener and a click handler on the tv_classify view.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ActivityAreaAdapterSetup(private val activity: ClassifyActivity): (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // Interface types go into interfacePool and concrete types into typePool; both providers
        // here return classify_area_item, so the layout is the same either way.
        if(Modifier.isInterface(ClassifyType.Area::class.java.modifiers)) adapter.interfacePool.put(typeOf<ClassifyType.Area>(), AreaLayoutProvider())
        else adapter.typePool.put(typeOf<ClassifyType.Area>(), AreaItemLayoutProvider())
        adapter.onChecked(YearAreaCheckListener(adapter, activity))
        adapter.onClick(R.id.tv_classify, block = ActivityItemClick(adapter, activity))
    }
}
