/*
 * Works like SelCtrlWorker but on readLive: it sets every item's fileCheck in place and returns
 * the same bean, or null when readLive holds none.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 选中系统txt协程任务。
 *
 * 遍历 readLive 的列表，将每项的选中状态设为 checked，返回 LocalBean。
 */
class SelectSysAllTask(
    private val viewModel: LocalViewModel,
    private val checked: Boolean
) {
    fun execute(): LocalBean? {
        val bean = viewModel.readLive.value as? LocalBean ?: return null
        for (item in bean.list) {
            item.fileCheck = checked
        }
        return bean
    }
}
