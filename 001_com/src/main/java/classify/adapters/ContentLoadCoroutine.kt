/*
 * Loads one page of classify content. The refresh layout's current page number goes into the URL,
 * and the activity's current filter object is sent as a JSON body. The returned video list is
 * appended to the layout, and paging continues only while a page comes back non-empty.
 */
package classify.adapters

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.ui.classify.ClassifyActivity
import download.applyCacheTags
import kotlinx.coroutines.CoroutineScope

/**
 * [ClassifyActivity] 内容加载协程函数
 * 执行 POST 请求加载列表数据，追加到列表并按返回结果判断是否还有更多
 */
class ContentLoadCoroutine(
    private val layout: PageRefreshLayout,
    private val activity: ClassifyActivity
) {
    suspend fun CoroutineScope.load() {
        val index = layout.index
        // Example: an index of 3 gives "/api.php/v1.classify/content?page=3".
        val url = "/api.php/v1.classify/content?page=$index"

        val postBody = ContentPostBody(activity, url)
        val response = Post<ClassifyContent>(url, block = postBody).await()
        layout.addData(response.video_list, hasMore = ContentHasVideos(response))
    }

    private class ContentPostBody(
        private val activity: ClassifyActivity,
        private val url: String
    ) : Function1<BodyRequest, Unit> {
        override fun invoke(builder: BodyRequest) {
            val body = Gson().toJson(activity.content)
            builder.json(body)
            // The tag joins the JSON body and the URL, so a change of page or of any filter field
            // gives a different tag.
            builder.applyCacheTags("$body--$url")
        }
    }

    private class ContentHasVideos(
        private val response: ClassifyContent
    ) : Function1<BindingAdapter, Boolean> {
        override fun invoke(adapter: BindingAdapter) = response.video_list.isNotEmpty()
    }
}
