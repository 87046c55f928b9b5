/*
 * Builds one download record for a single episode across every play source, stores it through
 * DatabaseHelper and returns it.
 */
package com.qw.lvd.ui.mine.download

import android.app.Application
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseViewModel
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.bean.DBSource
import database.DatabaseHelper

class DownViewModel(application: Application) : LBaseViewModel(application) {

    fun buildAndSaveDownload(
        playBeanList: List<PlayBean.SourceBean>,
        videoId: Int,
        videoImg: String,
        videoTitle: String,
        seriesName: String,
    ): DBDownLoadBean {
        val mainBean = DBDownLoadBean().apply {
            this.videoId = videoId
            this.videoImg = videoImg
            this.videoTitle = videoTitle
            this.seriesName = seriesName
        }
        // For each source, the first episode with this name and downImgId -1 gets the down icon,
        // so a repeat call skips it. seriesPos ends as the index from the last matching source:
        // indexes 3 then 2 give 2. With no match, the record is saved with an empty source list.
        playBeanList.forEach {
            it.seriesUrls.find { it2 -> it2.seriesName == seriesName && it2.downImgId == -1 }
                ?.run {
                    downImgId = R.mipmap.down
                    mainBean.seriesPos = it.seriesUrls.indexOf(this)
                    mainBean.dbSourceList.add(DBSource().apply {
                        this.seriesUrl = this@run.seriesUrl
                        this.sourceFrom = it.sourceFrom
                    })
                }
        }
        DatabaseHelper.saveDownload(mainBean)
        return mainBean
    }
}
