/*
 * Browses external storage for the second tab. The first scan starts at the storage root, and
 * every readLive emission replaces the list, then scrolls by scrollOffset. Earlier folders are
 * kept on folderStack as linked nodes. When backPressLiveData fires, restoreHistory pops the top
 * node and restores that folder's path text, scroll offset and items. It also sets isLocalOnly to
 * tell the activity whether a further back press should stay in the browser.
 */
package com.qw.lvd.ui.novel.local

import android.os.Environment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.base.LBaseFragment
import com.errpbc.bvh.R
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.databinding.FragmentSystemBinding
import app.storage.RecentFolderStack
import novel.local.tasks.FileTxtBinderFour
import novel.local.tasks.FileTxtBinderThree
import novel.local.tasks.SysResetPoster
import novel.local.tasks.SysResetWorker
import viewmodel.FragmentViewModelFactory
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SystemFragment :
    LBaseFragment<FragmentSystemBinding>(R.layout.fragment_system) {

    val viewModel: LocalViewModel by lazy {
        FragmentViewModelFactory.fromFragment(this, LocalViewModel::class.java)
    }
    /**
     * A singly linked stack: head is the newest node, each node holds a state and a next link.
     */
    val folderStack by lazy { RecentFolderStack() }

    private var mRootFile = Environment.getExternalStorageDirectory()

    /**
     * The list last shown, replaced on every readLive emission.
     */
    var fileItems: List<FileTxtBean> = mutableListOf()

    /**
     * Applied after every list refresh, not only the first, until restoreHistory sets a new value.
     */
    var scrollOffset = 0

    override fun initView() {
        mBinding.clickHandler = ClickHandler()
        mBinding.text = mRootFile.toString()
        mBinding.sysRecycler.let { rv ->
            rv.linear()
            rv.setup {
                // 按类型注册条目布局
                if (Modifier.isInterface(FileTxtBean::class.java.modifiers)) {
                    interfacePool[typeOf<FileTxtBean>()] = FileTxtBinderThree()
                } else {
                    typePool[typeOf<FileTxtBean>()] = FileTxtBinderFour()
                }
                onClick(R.id.item, SystemFileClickListener(this@SystemFragment))
            }
        }
    }

    override fun initData() {
        viewModel.getFileList(mRootFile, false)
    }

    override fun initData2() {
        viewModel.readLive.observe(viewLifecycleOwner) { bean ->
            mBinding.sysRecycler.let { rv ->
                fileItems = bean.list
                rv.bindingAdapter.models = fileItems
                // scrollBy moves relative to the current position after the models have been
                // swapped.
                rv.scrollBy(0, scrollOffset)
            }
        }
        // Each emitted value pops exactly one folder.
        viewModel.backPressLiveData.observe(this) {
            restoreHistory(this)
        }
    }

    companion object {
        // 返回上一级目录
        @JvmStatic fun restoreHistory(fra: SystemFragment) {
            val folderStack = fra.folderStack
            // An empty stack gives null, and then nothing is restored and isLocalOnly keeps its
            // value.
            val current = folderStack.head
            val lastFolder = if (current != null) {
                val folder = current.state
                folderStack.head = current.next
                folder
            } else {
                null
            }
            if (lastFolder != null) {
                fra.mBinding.text = lastFolder.text
                fra.scrollOffset = lastFolder.scrollOffset
                // Rebuilds the list from the saved items through SysResetWorker and hands the
                // result to SysResetPoster.
                fra.viewModel.launch(SysResetWorker(lastFolder.items))
                    .onSuccess(SysResetPoster(fra.viewModel))
                // A null text leaves isLocalOnly unchanged. Restoring a subfolder sets it true, so
                // the next back press pops again; restoring the root path sets it false, so the
                // next one finishes the activity.
                if (lastFolder.text != null) {
                    fra.viewModel.isLocalOnly = lastFolder.text != fra.mRootFile.absolutePath
                }
            }
        }
    }

    inner class ClickHandler {
        /**
         * Gives the layout binding access to the fragment.
         */
        val fragment: SystemFragment get() = this@SystemFragment

    }

}
