/*
 * Handles a tap on a row in the fragment's file list by reading the FileTxtBean bound to the
 * tapped view holder and, for entries not flagged as local, flipping that row's check state
 * through SetSelCountWorker on the fragment's view model, with SetSelCountPoster handling the
 * result.
 */
package com.qw.lvd.ui.novel.local

import app.dialog.BindingValueHelper
import com.drake.brv.BindingAdapter
import com.welvivio.core.base.LBaseViewModel
import com.qw.lvd.bean.novel.FileTxtBean
import app.coroutine2.AsyncResultHandler
import novel.local.tasks.SetSelCountPoster
import novel.local.tasks.SetSelCountWorker

class LocalFileClickListener(private val fragment: MindFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val bean = BindingValueHelper.modelOf(id, holder, "\$this\$onClick") as FileTxtBean
        // Entries flagged as local are ignored, so tapping them does nothing.
        if (!bean.isLocal) {
            val viewModel = fragment.viewModel
            AsyncResultHandler.handle(
                LBaseViewModel.launch(viewModel, SetSelCountWorker(viewModel, holder.modelPosition, !bean.fileCheck)),
                SetSelCountPoster(viewModel)
            )
        }
    }
}
