package novel.local.tasks

import app.storage.NovelFileScanner
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class FreshFilePathContinuation(private val viewModel: LocalViewModel) {
    /**
     * Suspends, so it must be called from a coroutine or suspend function.
     */
    suspend operator fun invoke(): LocalBean =
        NovelFileScanner.scanFiles(null, false)
}
