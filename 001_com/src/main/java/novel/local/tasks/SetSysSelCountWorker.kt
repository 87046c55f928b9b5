/*
 * Sets fileCheck on the entry at position to checked and wraps the given list in a fresh
 * LocalBean; position outside the list throws IndexOutOfBoundsException.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.FileTxtBean
import com.qw.lvd.bean.novel.LocalBean

internal class SetSysSelCountWorker(
    private val list: List<FileTxtBean>,
    private val position: Int,
    private val checked: Boolean,
) : suspend (CoroutineScope) -> LocalBean {
    override suspend fun invoke(scope: CoroutineScope) = setSysSelCount()

    fun setSysSelCount(): LocalBean =
        LocalBean().also { b ->
            list[position].fileCheck = checked
            // The bean holds the caller's list itself rather than a copy, so the flag change is
            // visible through both.
            b.list = list
        }
}
