/*
 * Clears fileCheck on every item in place and returns a new LocalBean holding that list.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean

/**
 * 系统文件重置协程。
 *
 * 遍历列表重置 fileCheck，返回新的 LocalBean。
 */
class SysResetTask(private val items: List<FileTxtBean>?) {

    fun execute(): LocalBean {
        val bean = LocalBean()
        // With a null list, no items change and the returned bean keeps its default list.
        items?.let {
            for (item in it) {
                item.fileCheck = false
            }
            bean.list = it
        }
        return bean
    }
}
