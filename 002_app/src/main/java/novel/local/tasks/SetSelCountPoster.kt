/*
 * Posts the bean edited by SetSelCountTask back to currentLive, so the single changed check mark
 * reaches observers.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置本地txt选中项发射块。
 *
 * 通过 currentLive 发射 LocalBean。
 */
class SetSelCountPoster(private val viewModel: LocalViewModel) {

    fun post(bean: LocalBean) {
        viewModel.getCurrentLive().postValue(bean)
    }
}
