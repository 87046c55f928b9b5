/*
 * Posts the select-all result back to currentLive, the same LiveData that SelCtrlWorker reads and
 * edits.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 选中本地txt发射块。
 *
 * 将全选/取消全选后的结果发射到 currentLive。
 */
class SelectAllPoster(private val viewModel: LocalViewModel) {

    fun post(bean: LocalBean) {
        viewModel.currentLive.postValue(bean)
    }
}
