/*
 * Row click handler for SelectPathDialog: passes the row's StorageBean path and name to the dialog
 * callback, then dismisses the dialog.
 */
package app.ui.dialogs

import com.drake.brv.BindingAdapter
import com.welvivio.core.bean.StorageBean
import com.qw.lvd.ui.dialog.SelectPathDialog
import kotlin.jvm.internal.Lambda

class SelectPathClickListener(val dialog: SelectPathDialog) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override operator fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        val bean = holder.getModel<StorageBean>()
        dialog.callback.invoke(bean.path, bean.name)
        dialog.dismiss()
    }
}
