/*
 * Suspending step that rescans local files through NovelFileScanner.loadFiles(null, false) and
 * hands back its untyped result.
 */
package novel.local.tasks

import app.storage.NovelFileScanner
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 刷新文件路径协程。
 *
 * 重新扫描本地文件并返回扫描结果。
 */
class FreshFilePathContinuation(private val viewModel: LocalViewModel) {

    suspend fun invoke(): Any {
        return NovelFileScanner.loadFiles(null, false)
    }
}
