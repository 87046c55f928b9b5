/*
 * Result callback that stores a non-null scanned LocalBean in bean and posts it to the view
 * model's readLive; a null result is ignored.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class FreshFilePathCollector(private val viewModel: LocalViewModel) : suspend (CoroutineScope, LocalBean?) -> Unit {
    /**
     * Assigned only in invoke, so calling collect first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: LocalBean

    override suspend fun invoke(scope: CoroutineScope, result: LocalBean?) {
        if (result != null) { bean = result; collect() }
    }

    fun collect() {
        viewModel.readLive.postValue(bean)
    }
}
