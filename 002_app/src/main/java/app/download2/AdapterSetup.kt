package app.download2

import androidx.activity.result.a_2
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
        // The result of a_2.b decides whether the DBDownLoadBean binder goes into n or into m.
        if (a_2.b(adapter, "\$this\$setup", recycler, "it", DBDownLoadBean::class.java)) {
            adapter.n.put(ClassRef.of(DBDownLoadBean::class.java), DownEmptyBinder)
        } else {
            adapter.m.put(ClassRef.of(DBDownLoadBean::class.java), DownItemBinder)
        }

        val longClick = LongClickHandler(adapter)
        // One LongClickHandler instance serves both the playableImage entry and the adapter-wide i
        // callback.
        for (id in intArrayOf(R.id.playableImage)) {
            adapter.p.put(id, longClick)
        }
        adapter.i = longClick

        adapter.j = SelectionChangeHandler(adapter, binding, activity)
        adapter.k = EditModeHandler(adapter, binding, activity)
        // Plain clicks on playableImage go to ItemClickHandler.
        adapter.l(R.id.playableImage, ItemClickHandler(adapter, activity))
    }
}
