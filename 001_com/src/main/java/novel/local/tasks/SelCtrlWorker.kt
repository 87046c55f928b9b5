/*
 * Sets fileCheck to checked on every entry of the bean held in currentLive, changing it in place
 * and returning that same bean, or null when currentLive has no value.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SelCtrlWorker(
    private val viewModel: LocalViewModel,
    private val checked: Boolean,
) : suspend (CoroutineScope) -> LocalBean? {
    override suspend fun invoke(scope: CoroutineScope) = selCtrl()

    fun selCtrl(): LocalBean? = viewModel.currentLive.value?.also { b ->
        b.list.forEach { it.fileCheck = checked }
    }
}
