/*
 * Posts the cleared bean to readLive with postValue, so the reset reaches observers from any
 * thread.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置系统txt重置时发射值块。
 *
 * 将 LocalBean 发射到 readLive。
 */
class SysResetPoster(private val viewModel: LocalViewModel) {

    fun post(bean: LocalBean) {
        viewModel.getReadLive().postValue(bean)
    }
}
