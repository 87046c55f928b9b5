/*
 * Produces a LocalBean by delegating to FileScanner.listTxtFiles with null and false.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import app.storage.FileScanner
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class FreshFilePathContinuation(private val viewModel: LocalViewModel) : suspend (CoroutineScope) -> LocalBean {
    /**
     * The function-type entry point forwards to the no-argument operator invoke, so callers can
     * use either form.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): LocalBean =
        FileScanner.listTxtFiles(null, false)
}
