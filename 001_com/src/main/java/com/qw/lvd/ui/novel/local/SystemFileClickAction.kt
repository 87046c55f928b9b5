/*
 * Handles a click on a row of the file list. A directory click saves the current items, path text
 * and scroll offset onto the fragment's folder stack, then shows and loads that directory. A file
 * click that is not local runs a task on the view model with the list, the row position and the
 * inverted check flag, then posts the task's result back through the view model.
 */
package com.qw.lvd.ui.novel.local

import com.drake.brv.BindingAdapter
import com.welvivio.core.base.LBaseViewModel
import com.qw.lvd.bean.novel.FileTxtBean
import app.storage.RecentFolderStack
import novel.local.tasks.SetSysSelCountPoster
import novel.local.tasks.SetSysSelCountTask

class SystemFileClickAction(private val fragment: SystemFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit
{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int)
    {
        // 点击的FileTxtBean对象
        val bean = holder.getModel<FileTxtBean>()

        // 获取文件对象
        val file = bean.mFile
        if (file != null)
        {
            if (file.isDirectory)
            {
                // The snapshot is taken before the path text is replaced below, so it records the
                // folder being left, not the one being opened.
                val entry = RecentFolderStack.ScrollState()
                entry.items = fragment.fileItems // 获取文件列表

                val binding = fragment.mBinding
                entry.text = binding.text // 设置当前路径
                entry.scrollOffset = binding.sysRecycler.computeVerticalScrollOffset()
                fragment.scrollOffset = 0

                val store = fragment.folderStack
                val previous = store.head
                // Pushes by linking the new node in front of the old head, so the newest saved
                // folder sits at the head and older ones stay reachable through next.
                val node = RecentFolderStack.Node()
                node.state = entry
                node.next = previous
                store.head = node

                fragment.viewModel.isLocalOnly = true
                fragment.mBinding.setText(file.absolutePath)
                fragment.viewModel.getFileList(file, false)
            } else
            {
                val fileList = fragment.fileItems
                if (bean.isLocal)
                {
                    bean.mFile
                } else
                {
                    val viewModel = fragment.viewModel
                    val modelPosition = holder.modelPosition
                    // The inverted flag is read here on the click, so the task gets the new state
                    // rather than reading the bean later.
                    val check = !bean.fileCheck
                    LBaseViewModel.launch(
                        viewModel,
                        { SetSysSelCountTask(fileList, modelPosition, check).execute() }
                    ).onSuccess { SetSysSelCountPoster(viewModel).post(it) }
                }
            }
        }
    }
}
