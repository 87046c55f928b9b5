package app.ui.dialogs

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.core.bean.StorageBean
import com.qw.lvd.R
import com.qw.lvd.ui.dialog.SelectPathDialog
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda

class StorageListSetup(val dialog: SelectPathDialog) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * Registers StorageBean rows with the dp_path_item layout in whichever pool applies, and
     * routes item clicks to the dialog.
     */
    override operator fun invoke(
        adapter: BindingAdapter,
        view: RecyclerView
    ) {
        // interface model types are registered in a separate pool
        if (Modifier.isInterface(StorageBean::class.java.modifiers)) adapter.n.put(qd.e0_2.b(StorageBean::class.java), DownPathItemBinder())
        else adapter.m[qd.e0_2.b(StorageBean::class.java)] = DownPathItemLinearBinder()
        // A click on R.id.item_layout reports the row's storage path and then dismisses the
        // dialog.
        adapter.l(R.id.item_layout, SelectPathClickListener(dialog))
    }
}
