/*
 * Sets up the SelectPathDialog storage list. StorageBean rows get dp_path_item through the
 * interface pool when StorageBean is an interface and through the type pool otherwise. A click on
 * item_layout goes to SelectPathClickListener.
 */
package app.ui.dialogs

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.core.bean.StorageBean
import com.qw.lvd.R
import com.qw.lvd.ui.dialog.SelectPathDialog
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

class StorageListSetup(val dialog: SelectPathDialog) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override operator fun invoke(
        adapter: BindingAdapter,
        view: RecyclerView
    ) {
        // interface model types are registered in a separate pool
        if (Modifier.isInterface(StorageBean::class.java.modifiers)) adapter.interfacePool.put(kotlin.reflect.typeOf<StorageBean>(), DownPathItemBinder())
        else adapter.typePool[kotlin.reflect.typeOf<StorageBean>()] = DownPathItemLinearBinder()
        adapter.onClick(R.id.item_layout, SelectPathClickListener(dialog))
    }
}
