/*
 * Clears fileCheck on every entry of the given list and returns a new LocalBean holding that same
 * list.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean

internal class SysResetWorker(
    private val list: List<FileTxtBean>?,
) : suspend (CoroutineScope) -> LocalBean {
    override suspend fun invoke(scope: CoroutineScope) = reset()

    fun reset(): LocalBean {
        val b = LocalBean()
        // A null list skips both the clearing and the assignment, leaving the new bean's list at
        // whatever LocalBean sets by default.
        list?.let {
            it.forEach { it.fileCheck = false }
            b.list = it
        }
        return b
    }
}
