/*
 * Keeps a process-wide download queue of DBDownLoadBean entries and drives each one from source
 * selection, through sniffing, to an mp4 or segmented m3u8 download. addDownloads starts a bean at
 * once only when runningDownloads is empty and otherwise queues it in waitingDownloads.
 * onDownloadFinished is reached from success, failure or deletion, and it pops the next waiting
 * bean. Each bean's work runs under the Job that startJob stores on it, so cancelling that job
 * stops the work. m3u8 segments are fetched by threadCount parallel chains in which
 * downNextSegment and updateM3u8Progress call each other under the object's lock and share
 * bean.currentCount. postProgress posts every state change through LiveEventBus.
 */
package app.download

import android.content.Intent
import android.net.TrafficStats
import android.text.format.Formatter
import app.cache.downloadTs
import app.coroutine2.AsyncResultHandler
import app.danmu.PlaySettings
import logging.Logger3
import app.m3u8.M3u8Downloader
import app.m3u8.M3u8Playlist2
import app.permission.FileUtil
import coroutine.SuspendRunner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.vd.bean.SniffBean
import com.qw.lvd.App
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.ui.mine.download.service.DownVideoService
import database.DatabaseHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

object DownLoadUtil : CoroutineScope by MainScope() {

    /**
     * Read from PlaySettings once, on first use, so changing the setting later does not change how
     * many parallel segment chains run in this process.
     */
    private val threadCount by lazy { PlaySettings.downThread }

    val allDownloads = arrayListOf<DBDownLoadBean>() // 全部数据
    /**
     * addDownloads and onDownloadFinished only add a bean here when the list is empty, so on those
     * paths it holds at most one bean.
     */
    var runningDownloads = LinkedList<DBDownLoadBean>() // 正在下载的视频
    var waitingDownloads = LinkedList<DBDownLoadBean>() // 等待下载的视频

    /**
     * Builds <downPath>/<id>, creating any missing folders, and returns its absolute path.
     */
    private fun getSaveDir(l: Long) : String {
        val file = File(PlaySettings.downPath + "/" + l)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    //抽取全局函数进行启动
    private fun <T> launchTask(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): AsyncResultHandler<T> {
        // By default the block runs on the IO dispatcher under this object's MainScope, unless a
        // scope is passed in.
        return AsyncResultHandler.start(scope, context) { block() }
    }

    fun joinPath(s: String?, s1: String) : String {
        return "$s/$s1"
    }

    // 用于计算下载速度
    var lastSpeedTime = 0L
    /**
     * Shared by every bean: speed is measured from the device-wide byte counter between
     * consecutive postProgress calls for downloading beans.
     */
    var lastBytes = 0L

    fun postProgress(bean: DBDownLoadBean, i: Int = -1) {
        // The default -1 keeps the current state. States 8 and 9 are posted on blank beans as the
        // delete-done and all-done signals.
        if (i > -1) bean.downState = i
        if (bean.downState == 3) {
            // Total received bytes in KB, or 0 when the per-uid counter reports UNSUPPORTED.
            val nowBytes = if (TrafficStats.getUidRxBytes(App.instance.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0L else TrafficStats.getTotalRxBytes() / 1024//转为KB
            val nowTime = System.currentTimeMillis()
            val speed = if (nowTime == lastSpeedTime) {
                "0Kb/s"
            } else {
                // Example: 2048 KB more over 500 ms gives 2048*1000/500 = 4096, which is
                // multiplied by 1000 and formatted as a byte size per second. Equal timestamps
                // skip the division and leave the baseline unchanged.
                val kbPerSecond = (nowBytes - lastBytes) * 1000 / (nowTime - lastSpeedTime)    //毫秒转换
                lastSpeedTime = nowTime
                lastBytes = nowBytes
                Formatter.formatFileSize(App.instance, kbPerSecond * 1000) + "/s"
            }
            bean.downSpeed = speed
        }
        LiveEventBus.get(DBDownLoadBean::class.java).post(bean)
    }

    /**
     * 启动下载
     */
    fun startJob(bean: DBDownLoadBean) {
        // The job runs on MainScope's main dispatcher. startDownload receives its scope, so work
        // started with scope.launch is a child that bean.job?.cancel also stops.
        val job = launch {
            startDownload(this, bean)
        }
        bean.job = job
    }

    /**
     * 添加下载
     */
    fun addDownloads(downList: List<DBDownLoadBean>, start: Boolean) {
        for (bean in downList) {
            if (!allDownloads.contains(bean)) {
                allDownloads.add(bean)
            }
            // Finished beans (5) stay in allDownloads but are never queued.
            if (bean.downState == 5) { //已经下载完了
                continue
            }
            Logger3.log("加入：${bean.videoTitle}--${bean.downState}---${runningDownloads.isNotEmpty() || (start && bean.downState != 3)}")
            // A bean is queued when any download is running, or when start is true and the bean is
            // not already downloading (3); a waiting bean is saved with state 1. Otherwise it
            // starts at once, and the service is started because nothing was running. After the
            // first start in a loop runningDownloads is no longer empty, so later beans in the
            // same list are queued.
            if (runningDownloads.isNotEmpty() || (start && bean.downState != 3)) {
                bean.downState = 1 //等待中
                waitingDownloads.offer(bean) //加入等待队列
                DatabaseHelper.saveDownload(bean)
            } else {
                if (runningDownloads.isEmpty()) {
                    App.instance.startService(
                        Intent(
                            App.instance,
                            DownVideoService::class.java
                        )
                    )
                }
                Logger3.log("加入：${bean.videoTitle}")
                startJob(bean) //立即开始
                runningDownloads.add(bean) //加入下载队列
            }
        }
    }

    /**
     * 删除
     */
    fun deleteDownLoad(downList: MutableList<DBDownLoadBean>) {
        // The beans leave all three lists before any file work, so onDownloadFinished cannot pick
        // them up again.
        allDownloads.removeAll(downList)
        runningDownloads.removeAll(downList)
        waitingDownloads.removeAll(downList)
        postProgress(DBDownLoadBean(), 8) //删除完成
        // The iterator removes each handled bean from the caller's list, so downList is empty once
        // the task completes.
        val iterator = downList.iterator()
        launchTask {
            while (iterator.hasNext()) {
                val bean = iterator.next()
                bean.job?.cancel(null)
                iterator.remove()
                withContext(Dispatchers.IO) {
                    FileUtil.deleteDirectory(bean.savePath)
                }
            }
        }.onSuccess {
            Logger3.log("真正的删除完成")
            // A null bean only advances the queue and checks whether everything is done.
            onDownloadFinished(null)
        }
    }

    private fun startDownload(scope: CoroutineScope, bean: DBDownLoadBean) {
        bean.downState = 3 // 下载中
        // An empty downUrl takes the seriesUrl of the source at sourceIndex (null counts as 0), or
        // stays empty when that index is out of range. The m3u8 retry relies on this by clearing
        // downUrl and raising sourceIndex.
        if (bean.downUrl.isEmpty()) bean.downUrl = bean.dbSourceList.getOrNull(bean.sourceIndex ?: 0)?.seriesUrl ?: ""
        // One folder per download, <downPath>/<download id>, for mp4 and m3u8 alike: each episode keeps its own,
        // and the start-up cleanup finds it by savePath.
        if (bean.savePath.isEmpty()) bean.savePath = getSaveDir(bean.id)
        // Direct http links that mention mp4 or mkv skip sniffing and are fetched as mp4.
        if (bean.downUrl.startsWith("http") && (bean.downUrl.contains("mp4") || bean.downUrl.contains("mkv"))) {
            downMp4(
                scope,
                bean,
                SniffBean(
                    type = DanmuApi.PLAYER_MP4,
                    url = bean.downUrl
                )
            )
        } else {
            // seriesPos is zero-based, so position 0 is shown as episode 1 until the sniff gives the title back.
            val videoTitle = bean.videoTitle
            bean.videoTitle = "第" + (bean.seriesPos + 1) + "集"
            val sniffCoroutine = TBPlayUtil.sniff(
                scope,
                url = bean.downUrl, type = bean.videoType
            )
            sniffCoroutine.onSuccess { sniffBean ->
                sniffBean as SniffBean

                bean.videoTitle = videoTitle
                bean.downUrl = sniffBean.url
                DatabaseHelper.saveDownload(bean)
                // Sniff types other than m3u8 and mp4 start nothing.
                when (sniffBean.type) {
                    DanmuApi.PLAYER_M3U8 -> downM3u8(scope, bean, sniffBean) //m3u8 资源
                    DanmuApi.PLAYER_MP4 -> downMp4(scope, bean, sniffBean) //mp4 资源
                }
            }
            sniffCoroutine.errorCallback = AsyncResultHandler.Callback(null) {
                bean.videoTitle = videoTitle
                bean.job?.cancel(null)
                // State 7 marks a failure. The bean leaves runningDownloads, so a waiting one starts.
                bean.downState = 7 //下载失败
                postProgress(bean)
                onDownloadFinished(bean)
            }
        }
    }

    /**
     * 下载MP4
     */
    private fun downMp4(scope: CoroutineScope, bean: DBDownLoadBean, videoBean: SniffBean) {
        bean.playerType = videoBean.type
        Logger3.log("下载mp4:" + bean.seriesName)
        val coroutine = launchTask(scope) {
            // A single file counts as one unit of totalCount.
            bean.totalCount = 1
            Mp4DownloadCoroutine(bean, videoBean)(this)
        }
        coroutine.onSuccess {
            DownloadSuccessHandler(bean, bean)(it)
        }
        coroutine.errorCallback = AsyncResultHandler.Callback(null) {
            bean.downState = 7 //下载失败
            bean.job?.cancel(null)
            DatabaseHelper.saveDownload(bean)
            postProgress(bean)
            onDownloadFinished(bean)
        }
    }

    /**
     * 下载m3u8
     */
    private fun downM3u8(scope: CoroutineScope, bean: DBDownLoadBean, videoBean: SniffBean) {
        bean.playerType = videoBean.type
        Logger3.log("下载m3u8:" + bean.seriesName)
        // Parsing runs inside a child of the bean's job scope, so cancelling bean.job abandons it.
        scope.launch {
            //解析视频列表
            val m3u8 = SuspendRunner.runSuspend {
                M3u8Downloader.parsePlaylist(
                    videoBean.url,
                    0,
                    videoBean.headers
                )
            }
            //切片数量
            bean.totalCount = m3u8.segments.size.toLong()
            Logger3.log(bean.totalCount.toString())
            // An empty playlist moves to the next source and relaunches the whole job. A null
            // sourceIndex counts as 0.
            if (bean.totalCount == 0L) { //分析到m3u8，但是没有切片，切换下一个源重试
                bean.sourceIndex = (bean.sourceIndex ?: 0) + 1
                bean.downUrl = ""
                startJob(bean)
            }else {
                bean.downState = 3 // 下载中
                // Starts threadCount independent chains. Each finished segment's callback starts
                // at most one more, so no more than threadCount segments download at once.
                repeat(threadCount) {
                    downNextSegment(scope, bean, m3u8)
                }
            }
        }
    }

    /**
     * 下载下一个切片
     */
    @Synchronized
    fun downNextSegment(scope: CoroutineScope, bean: DBDownLoadBean, m3u8: M3u8Playlist2) {
        // currentCount counts segments started, not finished, and it keeps rising past the end. A
        // chain that finds no segment left goes straight to updateM3u8Progress, and the completion
        // check depends on this.
        if (bean.currentCount < m3u8.segments.size) {
            val m3U8Seg = m3u8.segments[bean.currentCount.toInt()]
            val coroutine = downloadTs(
                scope,
                m3U8Seg.url,
                joinPath(
                    bean.savePath,
                    "video_" + m3U8Seg.index + ".nb"
                ),
                m3u8.headers
            )
            coroutine.errorCallback = AsyncResultHandler.Callback(null) {
                bean.downState = 7 //下载失败
                bean.job?.cancel(null)
                DatabaseHelper.saveDownload(bean)
                postProgress(bean)
            }
            // Each segment hands its chain on to updateM3u8Progress from this callback.
            coroutine.finallyCallback = AsyncResultHandler.VoidCallback(null) {
                updateM3u8Progress(scope, bean, m3u8)
            }
        } else {
            updateM3u8Progress(scope, bean, m3u8)
        }
        bean.currentCount++
    }

    /**
     * 单个切片下载完成
     */
    @Synchronized
    fun updateM3u8Progress(
        scope: CoroutineScope,
        bean: DBDownLoadBean,
        m3u8: M3u8Playlist2
    ) {
        // The percentage comes from segments started: 3 of 10 gives 30. It can pass 100 after the
        // last start and is capped when stored.
        val apply = (bean.currentCount * 1.0f * 100 / bean.totalCount).toInt()
        //下载下一个切片
        if (bean.currentCount < bean.totalCount) {
            downNextSegment(scope, bean, m3u8)
        } else {
            bean.currentCount++
        }
        //判断下载完成
        if (bean.currentCount >= bean.totalCount + (if (bean.totalCount > threadCount) threadCount.toLong() else bean.totalCount)) {
            //下载完成
            bean.localUrl = joinPath(bean.savePath, bean.seriesPos.toString() + ".m3u8")
            M3u8Downloader.writePlaylist(bean.localUrl, m3u8)
            Logger3.log("m3u8:" + bean.seriesName + "下载完成:" + bean.localUrl)
            bean.downState = 5
            DatabaseHelper.saveDownload(bean)
            postProgress(bean)
            onDownloadFinished(bean)
        } else if (apply > bean.progress) { //更新进度到界面
            bean.progress = if (apply >= 100) 100 else apply
            bean.downState = 3
            DatabaseHelper.saveDownload(bean)//保存下载进度
            postProgress(bean)
        }
    }

    /**
     * 全部完成
     */
    fun checkAllDone() {
        if (waitingDownloads.size < 1 && runningDownloads.size < 1) {
            Logger3.log("任务全部完成")
            postProgress(DBDownLoadBean(), 9)//全部完成
        }
    }

    /**
     * 单个完成
     */
    fun onDownloadFinished(bean: DBDownLoadBean?) {
        if (bean != null) {
            bean.job?.cancel(null)//停止任务
            runningDownloads.remove(bean)
        }
        // The next waiting bean starts only when nothing else is running, and it is started before
        // it joins runningDownloads.
        if (runningDownloads.isEmpty()) { //维护下载队列
            waitingDownloads.poll()?.let {
                Logger3.log("开启下一个")
                startJob(it)
                runningDownloads.add(it)
            }
        }
        //全部下载完成
        checkAllDone()
    }
}
