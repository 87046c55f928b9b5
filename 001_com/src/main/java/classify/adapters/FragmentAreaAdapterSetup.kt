/*
 * Configures a BindingAdapter for area items in ClassifyFragment. It registers the area layout, a
 * check listener that records the chosen area, and a tv_classify click handler that checks the
 * tapped item and refreshes the list.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class FragmentAreaAdapterSetup(private val fragment: ClassifyFragment): (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // 接口类型与普通类型分别注册布局
        if (Modifier.isInterface(ClassifyType.Area::class.java.modifiers)) adapter.interfacePool.put(typeOf<ClassifyType.Area>(), AreaLayoutProvider())
        else adapter.typePool.put(typeOf<ClassifyType.Area>(), AreaLayoutProviderAlt())

        // The stored area ends up in fragment.content, which ClassifyContentLoader posts as JSON.
        adapter.onChecked(FragmentAreaCheckListener(adapter, fragment))

        // 点击事件
        adapter.onClick(R.id.tv_classify, block = FragmentAreaClick(adapter, fragment))
    }
}
