/*
 * Result callback that keeps a non-null LocalBean in bean and posts it to readLive; a null result
 * is dropped without posting.
 */
package novel.local.tasks

import kotlinx.coroutines.CoroutineScope
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SetSysSelCountPoster2(private val viewModel: LocalViewModel) : suspend (CoroutineScope, LocalBean?) -> Unit {
    lateinit var bean: LocalBean

    override suspend fun invoke(scope: CoroutineScope, result: LocalBean?) {
        if (result != null) { bean = result; post() }
    }

    fun post() {
        // LiveData.postValue hands the value to the main thread, so this may run from a background
        // coroutine.
        viewModel.readLive.postValue(bean)
    }
}
