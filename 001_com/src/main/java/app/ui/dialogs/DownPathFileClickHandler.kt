/*
 * Row click handler for DownPathDialog that steps into the clicked entry. It pushes the current
 * file list, path and scroll offset as a new head node on the dialog's folder stack. It then sets
 * isLocalOnly, points currentPath and the shown message at the entry and asks the view model for
 * its file list.
 */
package app.ui.dialogs

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.ui.dialog.DownPathDialog
import app.storage.RecentFolderStack
import kotlin.jvm.internal.Lambda

class DownPathFileClickHandler(val dialog: DownPathDialog) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder, position: Int
    ) {
        val file = holder.getModel<FileTxtBean>().mFile
        // Rows whose model has no file are ignored.
        if (file != null) {
            // remember the current folder and scroll position before opening the new one
            val state = RecentFolderStack.ScrollState()
            state.items = dialog.fileList
            val binding = dialog.binding
            state.text = dialog.currentPath
            state.scrollOffset = binding.sysRecycler.computeVerticalScrollOffset()
            val tree = dialog.folderStack
            val node = RecentFolderStack.Node()
            node.state = state
            node.next = tree.head
            tree.head = node
            dialog.viewModel.isLocalOnly = true
            dialog.currentPath = file.absolutePath
            dialog.binding.setMessage(dialog.currentPath)
            dialog.viewModel.getFileList(file, false)
        }
    }
}
