/*
 * Shows a dialog fragment that lists the files of a folder so the user can confirm that folder as
 * the download root. initView asks the view model to load the list for currentPath. initData2
 * observes readLive and pushes each result into the recycler's models. initData binds the title,
 * the current path and the button listener, and sets up the rows, whose clicks go to
 * DownPathFileClickHandler. Confirming through the button listener passes currentPath to the
 * callback and closes the dialog.
 */
package com.qw.lvd.ui.dialog

import android.view.KeyEvent
import app.ui.dialogs.DownPathFileClickHandler
import app.ui.dialogs.DownPathStateFactory
import app.ui.dialogs.LocalViewModelProvider
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.databinding.DownPathDialogBinding
import com.qw.lvd.ui.novel.local.LocalViewModel
import java.io.File

class DownPathDialog : LBaseDialogFragment<DownPathDialogBinding>(R.layout.down_path_dialog) {
    private val title: String = ""
    var currentPath = ""
    private val callback: ((String) -> Unit) = {}

    val viewModel by lazy(LocalViewModelProvider(this))
    val folderStack by lazy(DownPathStateFactory)
    val adapter by lazy { BindingAdapter() }

    /**
     * Replaced, not appended to, each time readLive emits.
     */
    var fileList: List<FileTxtBean> = mutableListOf()

    override fun initView() {
        viewModel.getFileList(File(currentPath), true)
    }

    override fun initListener() {
        // Back on key down closes the dialog and consumes the event; the matching key up and all
        // other keys fall through with false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        mBinding.title = title
        mBinding.message = currentPath
        mBinding.selectListener = PathSelectListener()
        mBinding.sysRecycler.linear().setup {
            addType<FileTxtBean>(R.layout.item_down_path)
            onClick(R.id.item, DownPathFileClickHandler(this@DownPathDialog))
        }
    }

    override fun initData2() {
        viewModel.readLive.observe(viewLifecycleOwner) {
            fileList = it.list
            mBinding.sysRecycler.bindingAdapter.models = fileList
        }
    }

    inner class PathSelectListener {
        /**
         * 1 asks for confirmation before passing currentPath on, 0 closes at once, and any other
         * value does nothing.
         */
        fun onButtonClick(type: Int) {
            when (type) {
                1 -> {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle("确定选择以下文件夹作为下载的根目录吗？")
                        .setMessage(currentPath)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            callback(currentPath)
                            dismiss()
                        }
                        .show()
                }

                0 -> this@DownPathDialog.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        // The window is sized from the screen each time the fragment starts, so a 1080 by 2400
        // screen gives an 864 by 1680 window.
        dialog?.window?.setLayout((dm.widthPixels * 0.8).toInt(), (dm.heightPixels * 0.7).toInt())
    }

    companion object {
        private val TAG = Companion::class.simpleName
    }
}
