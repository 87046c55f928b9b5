/*
 * Loads a video's details by its id and rebuilds the details page from them. It records the video,
 * swaps the player controls if the live flag changed, and prepends playable sources. It then
 * selects the last-played series and refills the activity's list in a fixed order: detail, ad,
 * usage notice and any cached comments. Finally it hands that list to the refresh layout.
 */
package com.qw.lvd.ui.player

import app.ads.AdLoader
import android.text.SpannableStringBuilder
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.welvivio.vd.bean.AdBean
import com.qw.lvd.bean.DetailsBean
import com.welvivio.vd.bean.PlayBean
import kotlinx.coroutines.CoroutineScope
import app.details.LoadingIconConfig
import app.details.replyIconFactory
import com.drake.spannable.replaceSpan
import java.lang.ref.SoftReference

class DetailsDataLoader(
    private val activity: DetailsActivity,
    private val layout: PageRefreshLayout
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the details request for the activity's vodId completes.
        val bean = scope.Get<DetailsBean>("/api.php/v1.player/details?vod_id=" + activity.vodId) {
        }.await()

        activity.playModel.updateVideoRecord(bean)

        // The control views are rebuilt only when the live state actually changes, avoiding
        // needless teardown on normal reloads.
        if (activity.isLive != bean.live) {
            activity.isLive = bean.live
            activity.controller.apply {
                removeAllControlComponent()
                addControlViews(activity.isLive)
            }
        }
        //解析数据
        bean.playBean.apply {
            // Sources with no URLs are skipped. Each kept one is inserted at index 0, so their
            // order ends up reversed: play_url_list A, B yields B, A ahead of any existing
            // entries.
            bean.detail.play_url_list.filter {
                it.urls.isNotEmpty()
            }.forEach {
                (sourceList as MutableList<PlayBean.SourceBean>).add(0, PlayModel.buildSourceBean( it, activity.vodId))
            }
        }
        activity.detail = bean.detail
        // Only type_id 7 switches the controller to full screen.
        activity.controller.setFullScreen(activity.detail.type_id == 7)
        activity.detail.commentCount = 1
        // The list is cleared first so a reload does not duplicate entries; the detail entry
        // always comes first.
        activity.sources.clear()
        activity.sources.add(activity.detail)
        // Series selection runs only when at least one source exists, falling back to an empty
        // source name when the record has none.
        if (bean.playBean.sourceList.isNotEmpty()) {
            val lastPlay = activity.playModel.videoRecord
            activity.videoSeriesViewModel.selSeriesData(
                bean.playBean,
                lastPlay.sourceName ?: "",
                lastPlay.seriesName
            )
            activity.videoSeriesViewModel.apply {
                title = activity.detail.vod_name
                img = activity.detail.vod_pic
                videoId = activity.detail.vod_id
            }
        }

        activity.sources.add(AdBean(0, AdLoader(SoftReference(activity))))
        //使用说明
        activity.sources.add(
            SpannableStringBuilder()
.append("如果遇到如无法播放、剧集错乱、某些剧集未及时更新，请点击change图标切换线路，或者点击img图标进行反馈，或访问 url 下载最新版本后尝试")
                .replaceSpan("change", replacement = LoadingIconConfig)
                .replaceSpan("img", replacement = replyIconFactory)
                .replaceSpan("url") { com.drake.spannable.span.HighlightSpan(android.graphics.Color.parseColor("#2196F3")) }
        )

        if (activity.comments.isNotEmpty())
            activity.sources.addAll(activity.comments)


        // The false callback tells the layout there is no further page to load.
        layout.addData(activity.sources) { false }
    }
}
