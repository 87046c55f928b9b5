/*
 * Changes one item of currentLive's bean in place and returns that bean, or null when currentLive
 * holds no LocalBean.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 设置本地txt选中项协程。
 *
 * 更新当前列表指定索引的 fileCheck，并返回 currentLive 的值。
 */
class SetSelCountTask(
    private val viewModel: LocalViewModel,
    private val index: Int,
    private val checked: Boolean
) {
    fun execute(): LocalBean? {
        val bean = viewModel.currentLive.value as? LocalBean ?: return null
        // index must lie in 0 until the list size.
        bean.list[index].fileCheck = checked
        return bean
    }
}
