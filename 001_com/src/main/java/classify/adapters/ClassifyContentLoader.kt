/*
 * Loads one page of classified content. It serializes the fragment's filter content to JSON, posts
 * it with the layout's page index, and appends the returned video_list.
 */
package classify.adapters

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.google.gson.Gson
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.ui.classify.ClassifyFragment
import kotlinx.coroutines.CoroutineScope

class ClassifyContentLoader(
    private val layout: PageRefreshLayout,
    private val fragment: ClassifyFragment
) {
    suspend fun load(scope: CoroutineScope) {
        val url = "/api.php/v1.classify/content?page=${layout.index}"
        val json = Gson().toJson(fragment.content)
        val content = scope.Post<ClassifyContent>(url, null, PostRequestConfigurer(json, url)).await()
        // Paging stops once a page comes back with an empty video_list.
        layout.addData(content.video_list, hasMore = HasVideoListPredicate(content))
    }
}
