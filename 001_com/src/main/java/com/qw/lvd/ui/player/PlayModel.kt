/*
 * Holds the player screen's view model state: live-data holders, the current detail and a video
 * record that updateVideoRecord fills from fetched details. Its static builder converts one
 * source's URL entries into a PlayBean.SourceBean. It normalises each episode name and marks
 * episodes that match a saved download with a download-state icon.
 */
package com.qw.lvd.ui.player

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseViewModel
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.bean.VideoCollectBean
import com.qw.lvd.bean.VideoRecordBean
import database.DatabaseHelper
import app.danmu.SniffParser
import java.util.regex.Pattern

class PlayModel(application: Application) : LBaseViewModel(application){

    val flagLiveData = MutableLiveData<Boolean>()

    val flagLiveDataLazy = lazy { MutableLiveData<Any>() }

    /**
     * Only the image, id and name are refreshed by updateVideoRecord; other fields keep their
     * earlier values.
     */
    var videoRecord = VideoRecordBean()

    init {
        VideoCollectBean()
    }

    var detail = DetailsBean.Detail()


    val commentsLiveDataLazy = lazy { MutableLiveData<Any>() }


    fun updateVideoRecord(detailsBean: DetailsBean){
        videoRecord.apply {
            videoImg = detailsBean.detail.vod_pic
            videoId = detailsBean.detail.vod_id
            videoName = detailsBean.detail.vod_name
        }
    }


    companion object {
        @JvmStatic
        fun buildSourceBean(
            it: DetailsBean.Detail.PlayUrl, vid: Int
        ): PlayBean.SourceBean {
            // All downloads are read once per source, then searched for each episode.
            val vodDownloads = DatabaseHelper.getAllDownloads()

            return PlayBean.SourceBean().apply {
                sourceName = it.show
                sourceFrom = it.from
                val regex = Pattern.compile("\\s+")
                // Entries whose url or name is null or empty are dropped before any parsing.
                it.urls.filter {
                    it.url.isNullOrEmpty().not() && it.name.isNullOrEmpty().not()
                }.map {
                    // Whitespace is stripped first, so "第 3 集" becomes "第3集" before matching.
                    val seriesName = regex.matcher(it.name!!).replaceAll("")
                    val numberRegex = Pattern.compile("\\d+")
                    var matcher = numberRegex.matcher(seriesName)
                    // A name made only of digits, such as "12", goes straight to SniffParser.zh.
                    val pureSeriesName = if (matcher.matches()) {
                        SniffParser.zh(seriesName)
                    } else {
                        // For names like "第12集" the text between 第 and 集 is taken: "12" is all
                        // digits and goes to SniffParser.zh, while "第十集" yields "十" unchanged. A
                        // name without that pattern is kept whole.
                        val seriesRegex = Pattern.compile("第(.*?)集")
                        matcher = seriesRegex.matcher(seriesName)
                        if (matcher.find()) {
                            val result = matcher.group(1)
                            result?.let {
                                val resultMatcher = numberRegex.matcher(it)
                                if (resultMatcher.matches()) SniffParser.zh(it) else it
                            } ?: seriesName
                        } else {
                            seriesName
                        }
                    }
                    // The original, unstripped name is kept as the third argument alongside the
                    // normalised series name.
                    PlayBean.SourceBean.UrlBean(it.url ?: "", pureSeriesName, it.name!!)
                }.forEach {
                    //判断有没有下载过,找视频下载Bean
                    val vodDownload = vodDownloads.toList().find { item ->
                        item.videoId == vid && item.seriesName == it.seriesName
                    }
                    if (vodDownload != null) {
                        // State 5 gets the finished icon, any other state the plain download icon,
                        // and episodes with no download keep their default.
                        it.downImgId = when(vodDownload.downState){
                             5 -> R.mipmap.down_finish
                            else ->  R.mipmap.down
                        }
                    }
                    seriesUrls += it
                }

            }
        }
    }

}
