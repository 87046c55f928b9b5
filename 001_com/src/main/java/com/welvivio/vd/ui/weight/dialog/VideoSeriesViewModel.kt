/*
 * Holds what is playing and switches source and episode in place on a PlayBean. selSeriesData
 * resolves the source and the episode by name inside launch. On success it stores the bean as
 * currentPlay and posts it to liveData for observers. playNext sends the next episode's name down
 * the same path.
 */
package com.welvivio.vd.ui.weight.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel
import com.welvivio.vd.bean.PlayBean
import logging.Logger3

class VideoSeriesViewModel(application: Application) :
    LBaseViewModel(application) {

    var index: Int = 0

    /** 当前播放 */
    var currentPlay: PlayBean = PlayBean()

    var sourceName: String = ""
    var seriesName: String = ""

    /** The video shown: its name, cover and id. */
    var title: String = ""
    var img: String = ""
    var videoId: Int = 0

    val liveData: MutableLiveData<PlayBean> by lazy { MutableLiveData() }

    /** The next episode of the current source, if there is one, chosen as if picked. */
    fun playNext() {
        val bean = currentPlay
        val urls = bean.sourceBean.seriesUrls
        // For example, seriesPos 2 with 4 urls picks urls[3], while at seriesPos 3 nothing
        // happens.
        if (bean.seriesPos + 1 < urls.size) selSeriesData(bean, bean.sourceName, urls[bean.seriesPos + 1].seriesName)
    }

    fun selSeriesData(bean: PlayBean, source: String, series: String) {
        launch {
            var sourceIndex = 0
            //选择源
            if (source != bean.sourceName || bean.sourceName.isEmpty()) {
                sourceIndex = bean.sourceList.indexOfFirst { it.sourceName == source }
                if (sourceIndex == -1)
                    sourceIndex = 0

                bean.sourcePos = sourceIndex
                bean.sourceBean = bean.sourceList[sourceIndex]
                bean.sourceName = bean.sourceBean.sourceName

                Logger3.log("进入：${bean.sourceName}")
            }

            //选择集数
            bean.sourceBean.seriesUrls.apply {
                var seriesIndex = 0
                //精确选择将要播放的某一集
                if (series.isNotEmpty()) {
                    seriesIndex = indexOfFirst { it.seriesName == series }
                    bean.seriesPos = seriesIndex
                    //如果没有，默认第一集
                    if (bean.seriesPos == -1) {
                        bean.seriesPos = 0
                    }
                    //记录当前播放position 与 名字
                    bean.seriesName = this[bean.seriesPos].seriesName
                } else {
                    //默认第一集
                    bean.seriesPos = 0
                    bean.seriesName = first().seriesName
                }

                // This keeps the source's own seriesPos in step with the bean's, so both point to
                // the same episode.
                bean.sourceBean.seriesPos = bean.seriesPos

                Logger3.log("进入：${bean.seriesName}")
            }

            return@launch bean
        }.onSuccess {
            // The bean was edited in place, so currentPlay and every other holder of that bean see
            // the same updated object.
            currentPlay = it
            liveData.postValue(it)
        }.onError {
            Logger3.log("错误：$it")
        }
    }
}
