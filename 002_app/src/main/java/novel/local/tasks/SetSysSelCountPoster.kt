/*
 * Posts a LocalBean to readLive with postValue, so it can be called from a background thread.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置系统txt选中项发射块。
 *
 * 将 LocalBean 发射到 readLive。
 */
class SetSysSelCountPoster(private val viewModel: LocalViewModel) {

    fun post(bean: LocalBean) {
        viewModel.readLive.postValue(bean)
    }
}
