/*
 * Sets up the list adapter of a DownPathDialog. It binds FileTxtBean items with the file_txt_item
 * layout and adds a click handler on R.id.item that opens the clicked folder. A click saves the
 * dialog's current listing, path and scroll offset as a snapshot on the RecentFolderStack. It then
 * switches the dialog to the item's file and asks LocalViewModel to load it. The stack comes from
 * dialog.adapter.value and the view model from dialog.viewModel.value, both cast, so those holders
 * must carry exactly these types.
 */
package app.ui.dialogs

import androidx.recyclerview.widget.RecyclerView

import app.dialog.BindingValueHelper
import app.storage.RecentFolderStack

import classify.adapters.BindingLayoutResolver

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.ui.dialog.DownPathDialog
import com.qw.lvd.ui.novel.local.LocalViewModel

import kotlin.jvm.internal.Lambda

final class DownPathSetupAdapter : Lambda<Any?>,
    Function2<Any?, Any?, Any?> {
    @JvmField
    val dialog: DownPathDialog

    constructor(downPathDialog: DownPathDialog) : super(2) {
        dialog = downPathDialog
    }

    public override fun invoke(setup: Any?, view: Any?): Any? {
        val adapter: BindingAdapter = setup as BindingAdapter
        val recyclerView: RecyclerView = view as RecyclerView
        // The layout goes into interfacePool when FileTxtBean is an interface and into typePool
        // otherwise. Both entries resolve file_txt_item through BindingLayoutResolver.
        if (java.lang.reflect.Modifier.isInterface(FileTxtBean::class.java.modifiers)) {
            adapter.interfacePool.put(
                kotlin.reflect.typeOf<FileTxtBean>(), object : Lambda<Any?>(2),
                Function2<Any?, Any?, Any?> {
                    public override fun invoke(obj: Any?, num: Any?): Any? {
                        return BindingLayoutResolver.resolveLayout(
                            num as Number,
                            obj,
                            "\$this\$null",
                            com.errpbc.bvh.R.layout.file_txt_item
                        )
                    }
                })
        } else {
            adapter.typePool.put(
                kotlin.reflect.typeOf<FileTxtBean>(), object : Lambda<Any?>(2),
                Function2<Any?, Any?, Any?> {
                    public override fun invoke(obj: Any?, num: Any?): Any? {
                        return BindingLayoutResolver.resolveLayout(
                            num as Number,
                            obj,
                            "\$this\$null",
                            com.errpbc.bvh.R.layout.file_txt_item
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
                    val fileTxtBean = BindingValueHelper.modelOf(
                        num as Number,
                        viewHolder,
                        "\$this\$onClick"
                    ) as FileTxtBean
                    // Items with no mFile do nothing.
                    val pathFile = fileTxtBean.mFile ?: return Unit
                    val downPathDialog = dialog
                    // Remember the current folder so it can be restored later
                    val snapshot = RecentFolderStack.Snapshot()
                    // The snapshot must be taken before currentPath is overwritten below, or it
                    // would record the folder being opened instead of the one being left.
                    snapshot.files = downPathDialog.fileList
                    downPathDialog.getBinding()
                    snapshot.path = downPathDialog.currentPath
                    snapshot.scrollOffset = downPathDialog.getBinding().pathList.computeVerticalScrollOffset()

                    val folderStack = downPathDialog.adapter.value as RecentFolderStack
                    val node = RecentFolderStack.Node()
                    node.snapshot = snapshot
                    // A push onto a singly linked stack: the new node points at the old head and
                    // becomes the head, so the latest folder is on top.
                    node.next = folderStack.head
                    folderStack.head = node
                    (downPathDialog.viewModel.value as LocalViewModel).localOnly = true
                    // localOnly is set before the load request, and the binding message is updated
                    // to the new path first.
                    val absolutePath = pathFile.absolutePath
                    downPathDialog.currentPath = absolutePath
                    downPathDialog.getBinding().setMessage(downPathDialog.currentPath)
                    (downPathDialog.viewModel.value as LocalViewModel).loadFileList(
                        pathFile,
                        false
                    )
                    return Unit
                }
            })
        return Unit
    }

}
