/*
 * Sets fileCheck on every item of currentLive's LocalBean in place and returns that same bean,
 * ready for a poster to publish.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置本地txt选中的控制工作。
 *
 * 根据 checked 选中/取消当前列表所有项。
 */
class SelCtrlWorker(
    private val viewModel: LocalViewModel,
    private val checked: Boolean
) {
    fun work(): LocalBean? {
        // If currentLive holds no LocalBean, nothing changes and null is returned, leaving nothing
        // to post.
        val current = viewModel.getCurrentLive().value as? LocalBean ?: return null
        for (bean in current.list) {
            bean.fileCheck = checked
        }
        return current
    }
}
