/*
 * Configures a BindingAdapter for language items in ClassifyActivity. It registers the language
 * layout, a check listener that records the chosen language, and a tv_classify click handler that
 * checks the tapped item and refreshes the content.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ActivityLangAdapterSetup(private val activity: ClassifyActivity): (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // Either pool registration yields classify_lang_item.
        if (Modifier.isInterface(ClassifyType.Lang::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<ClassifyType.Lang>(), CheckedLangItemLayout())
        } else adapter.typePool.put(typeOf<ClassifyType.Lang>(), LangLayoutProviderAlt())

        adapter.onChecked(ActivityLangCheckListener(adapter, activity))

        adapter.onClick(R.id.tv_classify, block = ActivityLangClickHandler(adapter, activity))
    }
}
