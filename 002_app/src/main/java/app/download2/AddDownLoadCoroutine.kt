/*
 * Builds the download records for one video source. It returns one bean for a given episode, or
 * one bean per series entry. Each bean is created by DownViewModel.createDownLoadBean and tagged
 * with a video type.
 */
package app.download2

import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.ui.mine.download.DownViewModel

class AddDownLoadCoroutine(
    private val sourceList: PlayBean,
    private val episode: String,
    private val viewModel: DownViewModel,
    private val index: Int,
    private val name: String,
    private val id: String
) {
    fun run(): List<DBDownLoadBean> {
        val result = ArrayList<DBDownLoadBean>()

        // A non-empty episode yields exactly one bean. An empty episode expands to every entry in
        // seriesUrls, so an empty seriesUrls returns an empty list.
        if (episode.isNotEmpty()) {
            val bean = DownViewModel.createDownLoadBean(
                viewModel,
                sourceList.sourceList,
                index,
                name,
                id,
                episode
            )

            // videoType is "1" for short videos and "0" otherwise. The loop below applies the same
            // rule, and ItemClickHandler later reads "1" as isShortVideo.
            bean.videoType = if (sourceList.isShortVideo) {
                "1"
            } else {
                "0"
            }

            result.add(bean)
        } else {
            for (series in sourceList.sourceBean.seriesUrls) {
                val bean = DownViewModel.createDownLoadBean(
                    viewModel,
                    sourceList.sourceList,
                    index,
                    name,
                    id,
                    series.seriesName
                )

                bean.videoType = if (sourceList.isShortVideo) {
                    "1"
                } else {
                    "0"
                }

                result.add(bean)
            }
        }

        return result
    }
}
