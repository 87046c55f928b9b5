/*
 * Loads a video's details from the server and fills the player page with them. The live state and
 * watch record go to the play model, and each source with at least one URL becomes a source bean.
 * The detail and like rows are then added to the refresh layout. The like row carries a new
 * AdLoader that the row binder later uses for its native ad. For logged-in users, a lookup of the
 * collect status starts last.
 */
package com.qw.lvd.ui.player.fragment

import androidx.lifecycle.scopeLife
import app.ads.AdLoader
import app.collect.FindCollectCoroutine
import app.download.AppSettings
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.DetailsBean
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope

class LoadDetailsCoroutine(
    private val playerFragment: PlayerFragment,
    private val refreshLayout: PageRefreshLayout
) {
    suspend fun CoroutineScope.load() {
        val vodId = playerFragment.vodId
        val url = "/api.php/v1.player/details?vod_id=$vodId"

        val bean: DetailsBean = Get<DetailsBean>(url).await()
        playerFragment.playModel.live.postValue(bean.live)
        playerFragment.playModel.updateVideoRecord(bean)
        val playBean = bean.playBean
        playBean.vod_type = bean.detail.type_id
        playBean.shortVideo = bean.detail.isShort
        bean.detail.play_url_list
            .filter { it.urls.isNotEmpty() }
            .forEach { url1 ->
                playBean.sourceList.add(
                    playerFragment.playModel.buildSourceBean(url1, playerFragment.vodId)
                )
            }

        // This must be set before the series block below, which reads the title, image and id back
        // from playModel.detail.
        playerFragment.playModel.apply { detail = bean.detail }
        //详情
        playerFragment.details.add(bean.detail)
        playerFragment.detailsDisposable =
            AdLoader(SoftReference(playerFragment.requireActivity()))
        bean.likes.ad = playerFragment.detailsDisposable
        playerFragment.details.add(bean.likes)

        playBean.apply {
            // With no playable source, the series selection and title binding are skipped.
            if (sourceList.isNotEmpty()) {
                // videoRecord is read after updateVideoRecord has run with this bean. When the
                // saved source and episode are selected, a null source name is passed as an empty
                // string.
                val videoRecord = playerFragment.playModel.videoRecord
                //选中播放源
                playerFragment.seriesViewModel.selectSeries(
                    this,
                    videoRecord.sourceName ?: "", videoRecord.seriesName
                )
                //绑定影片信息
                playerFragment.seriesViewModel.apply {
                    val vod_id = playerFragment.playModel.detail.vod_id
                    val vod_name = playerFragment.playModel.detail.vod_name
                    val vod_pic = playerFragment.playModel.detail.vod_pic
                    this.title = vod_name
                    this.img = vod_pic
                    this.vodId = vod_id
                }
            }
        }
        refreshLayout.addData(playerFragment.details) { false }
        //用户收藏状态
        AppSettings.userInfo.apply {
            // The collect status is only queried when a user id is present.
            if (uid.isNotEmpty()) {
                playerFragment.mineViewModel.scopeLife(
                    FindCollectCoroutine(
                        uid,
                        playerFragment.vodId.toString(),
                        playerFragment.mineViewModel
                    )
                )
            }
        }

    }
}
