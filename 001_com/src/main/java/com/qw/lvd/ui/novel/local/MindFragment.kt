/*
 * Shows the first tab's list of txt files. initData runs TextListWorker through the view model and
 * gives the result to TextListPoster. initData2 then replaces the adapter's models with each
 * currentLive emission, and item clicks go to LocalFileClickListener.
 */
package com.qw.lvd.ui.novel.local

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.base.LBaseFragment
import com.errpbc.bvh.R
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.databinding.FragmentMindBinding
import novel.local.tasks.FileTxtBinderOne
import novel.local.tasks.FileTxtBinderTwo
import novel.local.tasks.TextListPoster
import novel.local.tasks.TextListWorker
import viewmodel.FragmentViewModelFactory
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class MindFragment : LBaseFragment<FragmentMindBinding>(R.layout.fragment_mind) {
    val viewModel: LocalViewModel by lazy {
        FragmentViewModelFactory.fromFragment(this, LocalViewModel::class.java)
    }

    override fun initView() {
        mBinding.recyclerView.let { rv ->
            rv.linear()
            rv.setup {
                // 按类型注册条目布局
                if (Modifier.isInterface(FileTxtBean::class.java.modifiers)) {
                    interfacePool[typeOf<FileTxtBean>()] = FileTxtBinderOne()
                } else {
                    typePool[typeOf<FileTxtBean>()] = FileTxtBinderTwo()
                }
                onClick(R.id.item, LocalFileClickListener(this@MindFragment))
            }
        }
    }

    override fun initData() {
        viewModel.launch(TextListWorker()).onSuccess(TextListPoster(viewModel))
    }

    override fun initData2() {
        // Tied to the view lifecycle so the observer goes away with the RecyclerView; each
        // emission replaces the whole list.
        viewModel.currentLive.observe(viewLifecycleOwner) { bean ->
            mBinding.recyclerView.let { rv ->
                rv.bindingAdapter.models = bean.list
            }
        }
    }

}
