package app.download2

import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.ui.mine.download.DownViewModel

/** 添加下载 */
internal suspend fun AddDownLoadCoroutine(
    url: PlayBean,
    seriesName: String,
    model: DownViewModel,
    videoCurrentIndex: Int,
    videoTitle: String,
    vodId: String,
): List<DBDownLoadBean> {
    val beanList = arrayListOf<DBDownLoadBean>()
    // A non-empty seriesName saves one bean; an empty one saves a bean per seriesUrls entry not yet
    // downloaded (downImgId -1, the ones the confirm counted), possibly none.
    if (seriesName.isNotEmpty()) {
        val bean = model.buildAndSaveDownload(url.sourceList, videoCurrentIndex,
            videoTitle, vodId, seriesName)
        // "1" marks short video; the offline playback launch reads it back as isShortVideo.
        bean.videoType = if (url.isShortVideo) "1" else "0"
        beanList.add(bean)
    } else {
        for (seriesBean in url.sourceBean.seriesUrls.filter { it.downImgId == -1 }) {
            val bean = model.buildAndSaveDownload(url.sourceList, videoCurrentIndex,
                videoTitle, vodId, seriesBean.seriesName)
            bean.videoType = if (url.isShortVideo) "1" else "0"
            beanList.add(bean)
        }
    }
    return beanList
}
