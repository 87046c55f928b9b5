/*
 * Sets up the download list adapter. It registers the item_down binder for DBDownLoadBean, then
 * attaches long-click, checked, toggle and click handlers, which all share this adapter, binding
 * and activity.
 */
package app.download2

import java.lang.reflect.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity
import runtime.ClassRef

class AdapterSetup(
    private val binding: ActivityDownBinding,
    private val activity: DownActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recycler: RecyclerView) {
        // The pool depends on DBDownLoadBean's modifiers. An interface goes to interfacePool with
        // DownEmptyBinder; any other class goes to typePool with DownItemBinder.
        if (java.lang.reflect.Modifier.isInterface(DBDownLoadBean::class.java.modifiers)) {
            adapter.interfacePool.put(ClassRef.of(DBDownLoadBean::class.java), DownEmptyBinder)
        } else {
            adapter.typePool.put(ClassRef.of(DBDownLoadBean::class.java), DownItemBinder)
        }

        val longClick = LongClickHandler(adapter)
        for (id in intArrayOf(R.id.playableImage)) {
            adapter.onLongClick(id, longClick)
        }
        // The same LongClickHandler instance used for the per-id long clicks is also assigned to
        // adapter.i.
        adapter.i = longClick

        adapter.onChecked(SelectionChangeHandler(adapter, binding, activity))
        adapter.onToggle(EditModeHandler(adapter, binding, activity))
        adapter.onClick(R.id.playableImage, ItemClickHandler(adapter, activity))
    }
}
