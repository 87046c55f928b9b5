/*
 * Posts a LocalBean to readLive with postValue, so the call can come from a background thread.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置系统txt选中范围发射块。
 *
 * 将 LocalBean 发射到 readLive。
 */
class SelSysCtrlPoster(private val viewModel: LocalViewModel) {

    fun post(bean: LocalBean) {
        viewModel.getReadLive().postValue(bean)
    }
}
