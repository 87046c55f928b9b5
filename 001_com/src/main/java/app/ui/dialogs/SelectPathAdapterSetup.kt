/*
 * Sets up the list adapter of a SelectPathDialog. StorageBean items are bound with the
 * down_path_item layout. A click on R.id.item hands the item's path and name to the dialog's
 * callback and then dismisses the dialog.
 */
package app.ui.dialogs

import androidx.recyclerview.widget.RecyclerView

import app.dialog.BindingValueHelper

import classify.adapters.BindingLayoutResolver

import com.drake.brv.BindingAdapter
import com.welvivio.core.bean.StorageBean
import com.qw.lvd.ui.dialog.SelectPathDialog

import kotlin.jvm.internal.Lambda

final class SelectPathAdapterSetup : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val dialog: SelectPathDialog

    constructor(selectPathDialog: SelectPathDialog) : super(2) {
        dialog = selectPathDialog
    }

    public override fun invoke(
        setup: Any?,
        view: Any?
    ): Any? {
        // Both arguments are cast unchecked, so a wrong type throws ClassCastException.
        val adapter: BindingAdapter = setup as BindingAdapter
        val recyclerView: RecyclerView = view as RecyclerView
        // An interface type is registered in interfacePool and a class in typePool. Either way,
        // down_path_item is resolved through BindingLayoutResolver.
        if (java.lang.reflect.Modifier.isInterface(StorageBean::class.java.modifiers)) {
            adapter.interfacePool.put(
                kotlin.reflect.typeOf<StorageBean>(), object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
                    public override fun invoke(obj: Any?, num: Any?): Any? {
                        return BindingLayoutResolver.resolveLayout(
                            num as Number,
                            obj,
                            "\$this\$null",
                            com.errpbc.bvh.R.layout.down_path_item
                        )
                    }
                })
        } else {
            adapter.typePool.put(
                kotlin.reflect.typeOf<StorageBean>(), object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
                    public override fun invoke(obj: Any?, num: Any?): Any? {
                        return BindingLayoutResolver.resolveLayout(
                            num as Number,
                            obj,
                            "\$this\$null",
                            com.errpbc.bvh.R.layout.down_path_item
                        )
                    }
                })
        }
        adapter.onClick(
            com.errpbc.bvh.R.id.item,
            object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
                override fun invoke(
                    holder: Any?,
                    num: Any?
                ): Any? {
                    val viewHolder = holder as BindingAdapter.BindingViewHolder
                    // The model is cast to StorageBean, so any other item type under R.id.item
                    // makes the click throw.
                    val storageBean = BindingValueHelper.modelOf(
                        num as Number,
                        viewHolder,
                        "\$this\$onClick"
                    ) as StorageBean
                    // The callback runs first. If it throws, dismiss is never reached and the
                    // dialog stays open.
                    dialog.callback.invoke(storageBean.path, storageBean.name)
                    dialog.dismiss()
                    return Unit
                }
            })
        return Unit
    }

}
