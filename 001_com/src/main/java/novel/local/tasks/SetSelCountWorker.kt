/*
 * Marks only the entry at position in the currentLive bean's list with checked and returns that
 * same bean, or null when currentLive is empty.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SetSelCountWorker(
    private val viewModel: LocalViewModel,
    private val position: Int,
    private val checked: Boolean,
) : suspend (CoroutineScope) -> LocalBean? {
    override suspend fun invoke(scope: CoroutineScope) = setSelCount()

    /**
     * Position must lie inside the list: with three entries, position 2 sets list[2], while
     * position 3 throws IndexOutOfBoundsException.
     */
    fun setSelCount(): LocalBean? = viewModel.currentLive.value?.also { b ->
        b.list[position].fileCheck = checked
    }
}
