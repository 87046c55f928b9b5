package com.qw.lvd.ui.novel.local

import com.drake.brv.BindingAdapter
import com.welvivio.core.base.LBaseViewModel
import com.qw.lvd.bean.novel.FileTxtBean
import coroutine.CoroutineRunner
import app.storage.FileTree
import novel.local.tasks.SetSysSelCountPoster
import novel.local.tasks.SetSysSelCountTask

class SystemFileClickAction(private val fragment: SystemFragment) :
    (BindingAdapter.BindingViewHolder, position: Int) -> Unit
{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int)
    {
        // 点击的FileTxtBean对象
        val bean = holder.getModel<FileTxtBean>()

        // 获取文件对象
        val file = bean.mFile
        // Beans without a file are ignored.
        if (file != null)
        {
            if (file.isDirectory)
            {
                // Save the current listing, shown path and scroll position before descending, so a
                // back press can restore them.
                val entry = FileTree.Entry()
                entry.items = fragment.fileItems // 获取文件列表

                val binding = fragment.getBinding()
                entry.path = binding.text // 设置当前路径
                entry.scrollOffset = binding.sysRecycler.computeVerticalScrollOffset()
                // A newly opened directory starts at the top.
                fragment.scrollOffset = 0

                val store = fragment.historyDelegate.value
                val previous = store.root
                // Push onto the history stack. The new node links to the previous top.
                val node = FileTree.Node()
                node.entry = entry
                node.next = previous
                store.root = node

                // Set on every descent. Restoring the root path clears it again.
                fragment.getViewModel().localOnly = true
                fragment.getBinding().setText(file.absolutePath)
                fragment.getViewModel().loadFileList(file, false)
            } else
            {
                val fileList = fragment.fileItems
                if (bean.isLocal)
                {
                    bean.mFile
                } else
                {
                    // Files that are not local toggle selection within fileItems at the clicked
                    // position.
                    val viewModel = fragment.getViewModel()
                    val modelPosition = holder.modelPosition
                    val check = !bean.fileCheck
                    CoroutineRunner.run(
                        LBaseViewModel.launch(
                            viewModel,
                            SetSysSelCountTask(fileList, modelPosition, check, null)
                        ),
                        SetSysSelCountPoster(viewModel, null)
                    )
                }
            }
        }
    }
}
