package com.qw.lvd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jeremyliao.liveeventbus.core.LiveEvent
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany
import kotlinx.coroutines.Job

@Entity
data class DBDownLoadBean(
    @Id
    var id: Long = 0,
    var videoId: Int=0,
    var videoTitle: String="",
    var videoImg: String="",
    var seriesName: String="",
    var seriesPos: Int=0,
    var localUrl: String = "",
    var savePath: String = "",
    var downUrl: String = "",
    var downUrls: String = "",
    var videoType: String = "",
    var currentCount: Long=0,
    var totalCount: Long=0,
    var parseIndex: Int?=0,//解析方式
    var sourceIndex: Int?=0,//站源
    var playerType: String?="0",
):BaseObservable(),LiveEvent {
    @field:Bindable
    var downState: Int = 0
        set(value) {
            field = value
            // data binding id of downState
            notifyPropertyChanged(25)
            // The label for state 3 captures progress only when downState is assigned. A later
            // progress change does not refresh stateName, so reassign downState to update it.
            val name = when (downState) {
                2 -> "准备中"
                3 -> "缓存中：$progress%"
                4 -> "暂停中"
                5 -> "下载完成"
                6 -> "下载出错"
                7 -> "等待网络"
                10 -> "正在准备合并"
                11 -> "合并中"
                else -> "等待中"
            }
            stateName = name
        }
    /**
     * Transient fields are not stored by ObjectBox and go back to their defaults when the entity
     * is reloaded.
     */
    @Transient
    var downNum=0
    @Transient
    var downFinishNum=0
    @field:Bindable
    var progress=0
        set(value) {
            field = value
            // data binding id of progress
            notifyPropertyChanged(40)
        }
    @Transient
    var job: Job?=null
    @Transient
    var showCheck=false
    @Transient
    var check=false
    @Transient
    var checked=false
    @field:Bindable
    var downSpeed: String="0Kb/s"
        set(value) {
            field = value
            // data binding id of downSpeed
            notifyPropertyChanged(24)
        }
    @field:Bindable
    var stateName: String="等待中"
        set(value) {
            field = value
            // data binding id of stateName
            notifyPropertyChanged(53)
        }
    @Transient
    var childBeans:MutableList<DBDownLoadBean> = mutableListOf()

    /**
     * Filled from DBSource.dbDownLoadBean, so set that ToOne to link a source here.
     */
    @Backlink
    lateinit var dbSourceList: ToMany<DBSource>
}
