/*
 * Handles a tap on a row in the system file browser. A directory tap saves the current list, path
 * text and scroll offset onto the fragment's folder stack, then loads the subfolder. A file tap
 * toggles the row's selection through SetSysSelCountWorker on the current list, except for local
 * files, which get no action.
 */
package com.qw.lvd.ui.novel.local

import app.dialog.BindingValueHelper
import com.drake.brv.BindingAdapter
import com.welvivio.core.base.LBaseViewModel
import com.qw.lvd.bean.novel.FileTxtBean
import app.coroutine2.AsyncResultHandler
import app.storage.RecentFolderStack
import novel.local.tasks.SetSysSelCountPoster2
import novel.local.tasks.SetSysSelCountWorker

class SystemFileClickListener(private val fragment: SystemFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val bean = BindingValueHelper.modelOf(id, holder, "\$this\$onClick") as FileTxtBean
        // Beans without a file are ignored entirely.
        bean.mFile?.let { file ->
            if (file.isDirectory) {
                // 进入子目录前记录当前列表、路径和滚动位置
                val state = RecentFolderStack.ScrollState()
                state.items = fragment.fileItems
                val binding = fragment.mBinding
                state.text = binding.text
                // The offset is captured before the new list loads, and the fragment's own offset
                // is reset to 0 so the subfolder starts at the top.
                state.scrollOffset = binding.sysRecycler.computeVerticalScrollOffset()
                fragment.scrollOffset = 0
                val history = fragment.folderStack
                // The saved state is pushed as a new head node linked to the previous head, so the
                // most recently left folder is always at the top.
                val node = RecentFolderStack.Node()
                node.state = state
                node.next = history.head
                history.head = node
                // Set before getFileList runs, so the load happens with local-only mode already
                // on.
                fragment.viewModel.isLocalOnly = true
                fragment.mBinding.setText(file.absolutePath)
                fragment.viewModel.getFileList(file, false)
            } else {
                val currentList = fragment.fileItems
                // Local files are currently left without any click behaviour.
                if (bean.isLocal) {
                    //todo 本地文件点击
                    bean.mFile
                } else {
                    // Passes the fragment's current list and the holder position so the worker
                    // flips the check on that exact item, using the inverse of its present
                    // fileCheck.
                    val model = fragment.viewModel
                    AsyncResultHandler.handle(
                        LBaseViewModel.launch(
                            model,
                            SetSysSelCountWorker(currentList, holder.modelPosition, !bean.fileCheck)
                        ),
                        SetSysSelCountPoster2(model)
                    )
                }
            }
        }
    }
}
