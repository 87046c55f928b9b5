/*
 * Sets the check flag on one item of the given list and wraps that list in a fresh LocalBean.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean

/**
 * 设置系统txt选中项协程。
 *
 * 设置列表指定索引的 fileCheck，并用该列表构造新的 LocalBean 返回。
 */
class SetSysSelCountTask(
    private val items: List<FileTxtBean>,
    private val index: Int,
    private val checked: Boolean
) {
    fun execute(): LocalBean {
        val bean = LocalBean()
        // An index outside 0 until items.size throws before any bean is built.
        items[index].fileCheck = checked
        bean.list = items
        return bean
    }
}
