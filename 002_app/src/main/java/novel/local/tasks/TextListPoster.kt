package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 本地txt发射值块。
 *
 * 将加载到的列表结果发射到 currentLive。
 */
class TextListPoster(private val viewModel: LocalViewModel) {

    /**
     * Posts to currentLive, which SelCtrlWorker and SetSelCountTask read back.
     */
    fun post(bean: LocalBean) {
        viewModel.getCurrentLive().postValue(bean)
    }
}
