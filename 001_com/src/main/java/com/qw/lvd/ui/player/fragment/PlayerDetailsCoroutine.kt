/*
 * Fetches a video's details and fans them out to the player screen: playModel gets the live flag,
 * watch record and detail, and non-empty play URL groups become sources on the play bean. The
 * detail row and the ad-carrying likes row then feed the refresh list. If any sources exist, the
 * recorded series is selected, and a logged-in user's collect state is requested last.
 */
package com.qw.lvd.ui.player.fragment

import app.ads.AdLoader
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.ui.player.PlayModel
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.DetailsBean
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import app.download.AppSettings

suspend fun PlayerFragment.`PlayerDetailsCoroutine`(scope: CoroutineScope, refreshLayout: PageRefreshLayout) {
    // The await suspends until the request ends, and a failed request throws here, so nothing
    // below runs.
    val detailsBean = scope.Get<DetailsBean>("/api.php/v1.player/details?vod_id=${vodId}").await()
    playModel.flagLiveData.postValue(detailsBean.live)
    playModel.updateVideoRecord(detailsBean)

    //资源
    val playBean = detailsBean.playBean
    playBean.apply {
        vod_type = detailsBean.detail.type_id
        isShortVideo = detailsBean.detail.isShort
    }
    // If every group is empty, sourceList stays empty and the series selection below is skipped.
    detailsBean.detail.play_url_list.filter {
        it.urls.isNotEmpty()
    }.forEach {
        val sourceBean = PlayModel.buildSourceBean(it, vodId)
        (playBean.sourceList as MutableList<PlayBean.SourceBean>).add(sourceBean)
    }
    playModel.detail = detailsBean.detail

    // Clearing first makes a repeated load replace the detail and likes rows instead of appending
    // them.
    details.clear()
    details.add(detailsBean.detail)
    detailsDisposable = AdLoader(SoftReference(requireActivity()))
    //广告
    detailsBean.likes.ad = detailsDisposable
    details.add(detailsBean.likes)

    if (playBean.sourceList.isNotEmpty()) {
        //选中正在观看的剧集
        val videoRecord = playModel.videoRecord
        // A null sourceName from the record is passed on as an empty string.
        seriesViewModel.selSeriesData(
            playBean, videoRecord.sourceName ?: "", videoRecord.seriesName
        )
        // vod id, title and cover image
        seriesViewModel.apply {
            index = playModel.detail.vod_id
            sourceName = playModel.detail.vod_name
            seriesName = playModel.detail.vod_pic
        }
    }

    // no further pages
    refreshLayout.addData(details) { false }

    val userInfo = AppSettings.userInfo
    // An empty uid counts as logged out, so no collect lookup is made.
    if (userInfo.uid.isNotEmpty()) {
        mineViewModel.findCollect(userInfo.uid, vodId.toString())
    }
}
