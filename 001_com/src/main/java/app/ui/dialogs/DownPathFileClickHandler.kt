package app.ui.dialogs

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.ui.dialog.DownPathDialog
import app.storage.FileTree
import kotlin.jvm.internal.Lambda

class DownPathFileClickHandler(val dialog: DownPathDialog) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder, position: Int
    ) {
        val file = holder.getModel<FileTxtBean>().mFile
        // Rows without a file ignore the click.
        if (file != null) {
            // remember the current folder and scroll position before opening the new one
            val state = FileTree.State()
            state.data = dialog.currentData
            val binding = dialog.binding
            state.path = dialog.currentPath
            state.scrollOffset = binding.recyclerView.computeVerticalScrollOffset()
            val tree = dialog.fileTree
            // Pushes the saved state onto the top of the tree's linked stack, so the most recent
            // folder comes off first.
            val node = FileTree.Node()
            node.value = state
            node.next = tree.top
            tree.top = node
            // Forward navigation is flagged before the new folder's files are requested.
            dialog.viewModel.isForward = true
            dialog.currentPath = file.absolutePath
            dialog.binding.setPath(dialog.currentPath)
            dialog.viewModel.getFileList(file, false)
        }
    }
}
