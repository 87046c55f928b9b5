/*
 * Drives a video playback screen: it reads a video id and an optional episode name from the
 * launching intent, restores the saved watch record, and shows a video tab and a comment tab
 * beside one shared video view. When the series view model publishes a chosen source and episode,
 * the activity plays a downloaded local file if there is one. Otherwise it walks the parse entries
 * configured for that source in order, moving to the next entry on each failure and to the next
 * source once every entry has failed. parseIndex and parseJob are shared state between parseUrl,
 * cancelParse and the source-switch handler, and startPlay is where every path ends. Playback
 * position is written back to the database on pause.
 */
package com.qw.lvd.ui.player

import app.ads.AdConfig
import app.ads.AdLoader
import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.upnp.HttpServiceConnector
import app.update.DialogClickListener
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNet
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.help.player.VideoView
import com.welvivio.vd.ui.StandardVideoController
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.qw.lvd.base.BaseAndroidOPiPActivity
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.bean.VideoRecordBean_
import com.qw.lvd.databinding.ActivityPlayerBinding
import com.qw.lvd.ui.dialog.SourcePopup
import com.qw.lvd.ui.player.dialog.SendDanMuViewModel
import com.qw.lvd.ui.player.fragment.CommentFragment
import com.qw.lvd.ui.player.fragment.PlayerFragment
import app.download.AppSettings
import app.download.isVip
import app.download.decryptContent
import database.DatabaseHelper
import com.drake.serialize.delegate.LazyField
import bubble.LoadingBubbleDialog
import app.ui.click.CipherUtils
import app.ui.click.ViewStyles
import helper.CommentCountHelper
import app.danmu.DanmuSettings
import app.danmu.SniffParser
import app.danmu.PlaySettings
import com.qw.lvd.bean.Comments
import com.welvivio.vd.bean.SendDanmuBean
import danmu.GetDanMuCoroutine
import io.objectbox.query.QueryBuilder
import java.lang.ref.SoftReference
import java.util.regex.Pattern
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.details.DanmuButtonListener
import app.details.PlayerControlBridge
import app.details.PlayerStateListener
import app.details.PlayerTabFactory2
import logging.Logger3
import org.json.JSONObject
import viewmodel.FragmentViewModelFactory

/**
 * 播放页
 */
class PlayerActivity : BaseAndroidOPiPActivity<ActivityPlayerBinding>(R.layout.activity_player) {
    /**
     * Read once from the intent extra named after the property. Int is not a Parcelable, so the
     * serializable branch is the one taken, and a missing or mistyped extra gives 0.
     */
    val vodId: Int by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        val extra = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Int
        } else {
            activity?.intent?.getSerializableExtra(name) as? Int
        }
        extra ?: 0
    }
    /**
     * Same lookup for the episode name. A missing extra gives an empty string, which initData and
     * onPause treat as no episode being known.
     */
    val seriesName: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        extra ?: ""
    }

    //当前播放地址(未解析的)
    var currentUrl: String = ""

    //当前播放url 解析位置
    var parseIndex = 0

    //解析协程
    var parseJob: AndroidScope? = null

    /**
     * Set by each flagLiveData emission and passed to the video view when playback starts.
     */
    var isFullScreen = false

    //播放页model，作用域为activity
    val playModel: PlayModel by lazy {
        FragmentViewModelFactory.create(this, PlayModel::class.java)
    }
    val sendDanMuViewModel: SendDanMuViewModel by lazy {
        FragmentViewModelFactory.create(this, SendDanMuViewModel::class.java)
    }

    val videoSeriesViewModel: VideoSeriesViewModel by lazy {
        FragmentViewModelFactory.create(this, VideoSeriesViewModel::class.java)
    }


    var tabTitles = listOf("视频", "讨论")
    /**
     * Filled in initView in the order video page, then comment page. The pager adapter is given
     * this same list.
     */
    val fragments = ArrayList<androidx.fragment.app.Fragment>()
    val pagerAdapterLazy by lazy {
        LFragmentAdapter(this)
    }
    val videoController by lazy {
        StandardVideoController(this)
    }
    val dialogHelperLazy by lazy {
        // The ad loader gets only a soft reference to the activity and is released in onDestroy.
        AdLoader(SoftReference(this))
    }
    val loadingDialog by lazy {
        LoadingBubbleDialog(this, "加载中...")
    }

    /**
     * Looks up the saved watch record by video id, narrowed to the requested episode when a name
     * was passed. A found record replaces playModel.videoRecord as a whole; with no match the
     * record keeps just the passed episode name.
     */
    override fun initData() {
        if (seriesName.isNotEmpty()) {
            playModel.videoRecord.seriesName = seriesName
        }
        val builder = DatabaseHelper.videoRecordBox().query()
        builder.equal(VideoRecordBean_.videoId, vodId.toLong())
        if (seriesName.isNotEmpty()) {
            builder.equal(VideoRecordBean_.seriesName, seriesName, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        val record: VideoRecordBean? = builder.build().findFirst()
        record?.let { playModel.videoRecord = it }
        //判断广告的显示逻辑
        val isProAd = if (AdConfig.playerInsert == 0) {
            // A playerInsert of 0 turns the interstitial off and keeps the counter at zero.
            AdConfig.curPlayerCount = 0
            false
        } else {
            // Counts screen openings against the threshold. For example, with playerInsert 2 the
            // counter reads 1, 2, 3 on successive openings, so the ad first shows on the third
            // opening.
            AdConfig.curPlayerCount = AdConfig.curPlayerCount + 1
            AdConfig.curPlayerCount > AdConfig.playerInsert
        }
        // VIP users never get the interstitial, but the counter still advances for them.
        if (isProAd && !isVip()) {
            dialogHelperLazy.loadFullScreenVideo(AdConfig.insertId) { isClosed: Boolean, _: Boolean, _: Boolean ->
                if (isClosed) {
                    // Only a closed ad resets the count. Otherwise it stays above the threshold,
                    // so the next opening tries the ad again.
                    AdConfig.curPlayerCount = 0
                }
            }
        }

    }

    override fun initView() {
        binding.run {
            // Any "finish" event on the bus closes this screen, whatever Boolean was posted.
            LiveEventBus.get<Boolean>("finish").observe(this@PlayerActivity, object : Observer<Boolean> {
                override fun onChanged(aBoolean: Boolean) {
                    finish()
                }

            })
            // Shows a count of "0" until the comments model reports a real count.
            setComment("0")
            ImmersionBar.with(this@PlayerActivity)
                .statusBarView(status)
                .statusBarDarkFont(false)
                .navigationBarColor(com.welvivio.core.R.color.white)
                .init()

            // Both pages receive the same video id under the "vodId" key.
            fragments.add(PlayerFragment().apply {
                arguments = bundleOf("vodId" to this@PlayerActivity.vodId)
            })

            fragments.add(CommentFragment().apply {
                arguments = bundleOf("vodId" to this@PlayerActivity.vodId)
            })

            pagerAdapterLazy.apply {
                this.fragments = this@PlayerActivity.fragments
            }
            tabPlayer.setContentAdapter(PlayerTabFactory2(this@PlayerActivity, this))

            playerPager.apply {
                // Keeping every page offscreen means switching tabs does not recreate the player
                // or comment page.
                offscreenPageLimit = fragments.size
                adapter = pagerAdapterLazy
            }
            tabPlayer.setViewPager2(playerPager)
            ViewStyles.bindClick(DialogClickListener(1, this@PlayerActivity), frDm)

            ViewStyles.bindClick(DanmuButtonListener(this@PlayerActivity), tvDm)
        }

    }

    override fun initObserver() {

        // Each full-screen flag emission rebuilds the controller views, re-attaches the controller
        // to the video view and re-registers the control and state listeners.
        playModel.flagLiveData.observe(this) {
            isFullScreen = it
            videoController.addControlViews(it)
            videoController.setEnableInNormal(true)
            initVideoView(binding.videoView, videoController)
            // The view is put into VIP mode for VIP users and also whenever ads are switched off
            // globally.
            binding.videoView.setVip(isVip() || !AdConfig.isShowAd)

            videoController.vodControlView?.setShowDmContent(DanmuSettings.isShowDm)
            binding.run {
                videoController.setVodControlListener(PlayerControlBridge(this@PlayerActivity))
                videoView.setOnStateChangeListener(PlayerStateListener(this@PlayerActivity))
            }
        }
        playModel.commentsLiveDataLazy.value.observe(this) {
            it as Comments
            // Counts above 999 show as "999+". Otherwise a non-empty PlaySettings.comment adds
            // one, so 10 becomes "11".
            binding.setComment(
            if (it.comment_count > 999)
                "999+"
            else if (PlaySettings.comment.isNotEmpty())
                (it.comment_count + 1).toString()
            else
                it.comment_count.toString()
            )
        }

        //播放源选择弹窗
        playModel.flagLiveDataLazy.value.observe(this) {
            // Built from the current play data on each emission; the chosen source and episode are
            // handed on through PlayerActivityIntsLambda.
            val bean = videoSeriesViewModel.currentPlay
            val popup: BasePopupView = SourcePopup(
                this,
                bean.sourceList,
                bean.sourceName,
                PlayerActivityIntsLambda(this)
            )
            // A fresh PopupInfo is set before each show.
            popup.popupInfo = PopupInfo()
            popup.show()
        }

        sendDanMuViewModel.textLiveData.observe(this) {
            // Text from the danmu model is passed to the controller along with a soft reference to
            // this activity.
            videoController.loadDanmu(it as String, SoftReference(this))
        }

        sendDanMuViewModel.firstLiveData.observe(this) {
            videoController.danmuView?.sendDanmu(it as SendDanmuBean)
        }


        // Main playback path: every published source and episode comes through here, both from the
        // popup and from the automatic source switch in parseUrl. A source with no episode URLs is
        // ignored.
        videoSeriesViewModel.liveData.observe(this) { series ->
            if (series.sourceBean.seriesUrls.size > 0) {
                playModel.videoRecord.apply {
                    videoId = vodId
                    sourceName = series.sourceName
                }
                // seriesPos is used as an index into seriesUrls without a range check.
                val playInfo = series.sourceBean.seriesUrls[series.seriesPos]
                playModel.videoRecord.seriesPos = series.seriesPos
                //更换剧集需要重置之前的播放信息
                if (playModel.videoRecord.seriesName != playInfo.seriesName) {
                    // A different episode starts from position 0. Re-publishing the same episode
                    // keeps its resume position.
                    playModel.videoRecord.let {
                        it.videoCurPos = 0
                        it.seriesName = playInfo.seriesName
                    }
                    // With playerReward set to 2, each episode change sets the ad refresh flag.
                    if (AdConfig.playerReward == 2) {
                        AdConfig.adRefresh = true
                    }
                }

                currentUrl = playInfo.seriesUrl
                // A locked URL only shows the lock view and stops the speed tip. It returns before
                // danmu loading or playback.
                if (currentUrl == CommentCountHelper.lockedUrl()) {
                    videoController.lockView?.visibility = View.VISIBLE
                    videoController.speedTipTimer.cancel()
                    return@observe
                }
                val videoId = vodId
                // A downloaded copy is looked up by video id and the episode name stored on the
                // record.
                val historyDetail =
                    DatabaseHelper.findDownloadBean(videoId, playModel.videoRecord.seriesName)
                //已下载时播放本地地址
                val tempUrl = historyDetail?.localUrl ?: ""
                videoController.let {
                    it.setTitle(playModel.videoRecord.videoName + "-" + playModel.videoRecord.seriesName)
                    it.setFullScreen(playModel.detail.isShort)
                }


                Logger3.log("源名称：${playModel.videoRecord.sourceName}")
                // Danmu loading runs in lifecycleScope, so it is cancelled along with the
                // activity.
                GetDanMuCoroutine().getDanMu(lifecycleScope, sendDanMuViewModel, videoId, playModel.videoRecord.seriesPos,
                    series,
                    currentUrl
                )

                if (tempUrl.isNotEmpty()) {
                    // -1 marks local playback. The else branch turns it back into 0, so the next
                    // online episode starts at the first parse entry.
                    parseIndex = -1
                    startPlay(
                        tempUrl,
                        historyDetail?.playerType
                            ?: "0", java.util.HashMap()
                    )
                } else {
                    if (parseIndex == -1) {
                        parseIndex = 0
                    }
                    Logger3.log("开始1")

                    // Starts the online parse at the current parseIndex, which
                    // OnSourceListRequested may have set.
                    parseUrl(series, playInfo.seriesUrl, parseIndex)
                }
            }
        }
    }

    /**
     * Cancels any running parse and detaches the cast listener before the activity goes away. The
     * ad refresh flag is set so the next player screen refreshes ads.
     */
    override fun onDestroy() {
        dialogHelperLazy.release()
        AdConfig.adRefresh = true
        videoController.getCastView()?.release()
        HttpServiceConnector.httpBinder?.setCastListener(null)
        parseJob?.cancel()
        parseJob = null
        super.onDestroy()
    }

    /**
     * Saves only when an episode name is known. It stores the current position and the time in
     * Unix seconds, then posts "record" so observers of that event can refresh.
     */
    override fun onPause() {
        val videoDbBean = playModel.videoRecord
        if (videoDbBean.seriesName.isNotEmpty()) {
            videoDbBean.videoId = vodId
            videoDbBean.videoCurPos = binding.videoView.currentPosition
            //记录播放时间
            videoDbBean.createTime = (System.currentTimeMillis() / 1000).toInt()
            //更新视频播放数据
            DatabaseHelper.saveVideoRecord(videoDbBean)
            //通知
            LiveEventBus.get<Int>("record").post(1)

        }
        super.onPause()
    }

    /** A source and episode picked in a popup: handled as OnSourceListRequested on the current play data. */
    fun onSourceSelected(sourceIndex: Int, seriesIndex: Int) =
        OnSourceListRequested(this).invoke(videoSeriesViewModel.currentPlay, sourceIndex, seriesIndex)

    /**
     * 剧集切换 通知
     */
    class OnSourceListRequested( private val activity: PlayerActivity):(PlayBean, Int, Int) -> Unit {
        // Releases the player and cancels any running parse before switching. The same source
        // re-parses the stored currentUrl. A different, in-range source is made current and
        // re-published through selSeriesData, which runs the liveData observer again. An
        // out-of-range index stops after the release.
        override fun invoke(it: PlayBean, clickSourceIndex: Int, clickSeriesIndex: Int) {
            val sourceList = activity.videoSeriesViewModel.currentPlay
            activity.binding.videoView.release()
            activity.parseIndex = clickSeriesIndex
            activity.cancelParse()
            if (clickSourceIndex == sourceList.sourcePos) {
                //只需更换剧集
                activity.parseUrl(sourceList, activity.currentUrl, activity.parseIndex)
            } else if (clickSourceIndex < sourceList.sourceList.size) {
                //更换剧集和源
                sourceList.sourcePos = clickSourceIndex
                // The source name is copied from the new source so the popup and the watch record
                // use it.
                sourceList.sourceBean = sourceList.sourceList[clickSourceIndex]
                sourceList.sourceName = sourceList.sourceBean.sourceName
                activity.videoSeriesViewModel.selSeriesData(
                    sourceList,
                    sourceList.sourceName,
                    sourceList.seriesName
                )
            }
        }
    }

    /**
     * 解析url（进行线上解析）
     */
    fun parseUrl(bean: PlayBean, url: String, parseIndex: Int) {
        // Keeps only the configured parse entries whose player name equals the source's origin, in
        // their configured order; parseIndex picks among them.
        this.parseIndex = parseIndex
        val parseList = ArrayList<ConfigBean.Playerinfo>()
        AppSettings.playerInfoData.forEach {
            if (it.playername == bean.sourceBean.sourceFrom) {
                parseList.add(it)
            }
        }
        Logger3.log("解析位置：${parseIndex}---${parseList.size}")
        // With no matching entries the raw URL is played directly, but only on the first try. A
        // higher index falls through to the source switch below.
        if (parseList.isEmpty() && this.parseIndex == 0) {
            startPlay(url, "0", java.util.HashMap())
            return
        }
        if (this.parseIndex < parseList.size) {
            Logger3.log("解析:${parseList[parseIndex].playerjiekou}--${parseList[parseIndex].playername}")
            binding.videoView.release()

            val info = parseList[parseIndex]

            cancelParse()
            // An empty decrypted endpoint means the URL needs no parsing and is played as is, with
            // this entry's player type and headers.
            val jiekou = decryptContent(info.playerjiekou)
            Logger3.log("解析：${jiekou}--${info.playerjiekou}")
            val heads = HashMap<String, String>()
            // Each line of playerua is read as "Name: value", with a full-width colon treated as
            // ":". Splitting at the first colon lets values contain colons: "X-Token：a:b" gives
            // name "X-Token" and value "a:b".
            info.playerua.split("\n").forEach {
                val heard = it.replace("：", ":").trim()
                if (heard.contains(":")) {
                    val headList = heard.split(":", limit = 2)
                    if (headList.size == 2) {
                        val p0 = headList[0].trim()
                        val p1 = headList[1].trim()
                        if (p0.isEmpty().not() && p1.isEmpty().not()) {
                            //请求头名不含空白字符
                            val maContainsEmpty= Pattern.compile("\\s")
                            //请求头名只允许字母、数字和横线
                            val maPattern = Pattern.compile("[a-zA-Z0-9-]+")
                            // A name with spaces or other characters, such as "User Agent", is
                            // dropped. Only letters, digits and hyphens pass.
                            if (maContainsEmpty.matcher(p0).find().not()&&maPattern.matcher(p0).matches()){
                                heads.put( p0,p1 )
                            }
                        }
                    }
                }

            }


            if (jiekou.isNotEmpty()) {
                //需要解析
                parseJob = scopeNet {
                    // A parseType other than "0" sends a GET to endpoint plus URL and reads the
                    // JSON field named by matching, or "url" if matching is empty. Type "0" posts
                    // the endpoint, URL and matching to a relative path, AES-decrypts the reply
                    // and reads its "url" field.
                    val realUriMsg = if (info.parseType != "0") {
                        val s = Get<String>(jiekou + url) {
                            heads.forEach { (p0, p1) ->
                                addHeader(p0, p1)
                            }
                        }.await()
                        val uri = JSONObject(s)
                        uri.optString(if (info.matching.isEmpty()) "url" else info.matching)
                    } else {
                        val s = Post<String>("/shark/api.php?action=parsevod") {
                            heads.forEach { (p0, p1) ->
                                addHeader(p0, p1)
                            }
                            param("parse", jiekou)
                            param("url", url)
                            param("matching", info.matching)
                        }.await()
                        val uri = JSONObject(CipherUtils.decryptAes(s))
                        Logger3.log("解析：$uri")
                        uri.optString("url")
                    }
                    // Only a result that starts with "http" is played. Anything else, or any
                    // exception, moves on to the next entry by raising parseIndex and calling
                    // parseUrl again.
                    if (realUriMsg.isNotEmpty() && realUriMsg.startsWith("http")) {
                        startPlay(realUriMsg, info.playerType, heads)
                    } else {
                        //解析失败直接进行下次解析
                        parseUrl(bean, url, ++this@PlayerActivity.parseIndex)
                    }
                }.catch {
                    //存在异常直接进行下次解析
                    parseUrl(bean, url, ++this@PlayerActivity.parseIndex)
                }

            } else {
                // Direct play with this entry's player type and the headers parsed above.
                Logger3.log("播放类型2")
                startPlay(url, info.playerType, heads)
            }

        } else {
            // All entries for this source have failed: parseIndex goes back to 0 and sourcePos
            // moves forward. A valid next source is re-published, which runs the playback path
            // again. Past the last source the player is released and set to state -1. sourcePos is
            // increased in both cases.
            cancelParse()
            this.parseIndex = 0
            //当前源所有解析方式都失败的时候开始切换播放源
            videoSeriesViewModel.let {
                it.currentPlay.apply {
                    sourcePos++
                    if (sourcePos < sourceList.size) {
                        binding.videoView.release()
                        sourceBean = sourceList[sourcePos]
                        sourceName = sourceBean.sourceName
                        videoSeriesViewModel.selSeriesData(this, this.sourceName, this.seriesName)
                    } else {
                        Logger3.log("请重试或反馈")
                        binding.videoView.run {
                            release()
                            setPlayState(-1)
                        }

                    }
                }
            }

        }
    }

    /**
     * 取消解析
     */
    fun cancelParse() {

        // Only cancels the job; the parseJob reference is kept until onDestroy clears it.
        parseJob?.cancel()
    }

    /**
     * 开始播放
     */
    fun startPlay(url: String, playerType: String, heads: HashMap<String, String>) {
        // Runs on the main thread in lifecycleScope, so it is separate from any parse job it
        // cancels. SniffParser's result gets the headers and player type. If its URL is empty,
        // nothing is played. Otherwise playback resumes from the saved position and, once playback
        // starts, casting state and cast media are updated.
        lifecycleScope
            .launch(Dispatchers.Main) {
                SniffParser.parse(url).apply {
                    this.headers = heads
                    this.type = playerType
                    if (this.url.isNotEmpty()) {
                        // Cancels any parse still running so it cannot start a second playback
                        // over this one.
                        cancelParse()
                        binding.videoView.release()
                        binding.videoView.startPlay(
                            this,
                            isFullScreen,
                            playModel.videoRecord.videoCurPos
                        ){
                            if (VideoView.isCast) {
                                videoController.setPlayState(9)
                            }
                            videoController.getCastView()?.setMedia(
                                it,
                                playModel.videoRecord.videoName
                            )
                            videoController.speedTipTimer.cancel()

                        }
                    }
                }
            }
    }


}
