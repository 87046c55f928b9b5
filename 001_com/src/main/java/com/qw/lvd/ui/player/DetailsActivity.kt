/*
 * Shows a video's detail page: a refresh loader fills the recycler models, and each series choice
 * from the series view model drives playback, preferring a downloaded local file over online
 * sources. Playback progress lives in a video record that initView loads from the database for
 * this vodId and onPause saves back. Video view callbacks advance sourceIndex on play state -1 and
 * request a full-screen ad on play state 4, with isSuppressed blocking repeat requests. Numeric
 * action codes run through dispatchAction, and requireUnlock puts an unlock popup in front of them
 * unless the reward window is open.
 */
package com.qw.lvd.ui.player

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import app.ui.click.ViewStyles
import app.update.ActionClickListener
import app.download.AppSettings
import app.details.DetailsBindingSetup
import app.details.DetailsPermissionCallback
import app.details.DividerSetup
import app.details.PlayStateHandler
import app.details.ShowUnlockDialogAction
import app.details.StartPlayCoroutine2
import app.details.UpdateVideoCoroutine2
import app.util.toast.ToastUtils
import app.danmu.PlaySettings
import app.ads.AdConfig
import app.ads.AdLoader
import bubble.LoadingBubbleDialog
import com.errpbc.bvh.R
import com.welvivio.vd.bean.SniffBean
import com.welvivio.vd.help.player.VideoView
import com.welvivio.vd.ui.StandardVideoController
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.base.BaseAndroidOPiPActivity
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.bean.VideoRecordBean_
import com.qw.lvd.databinding.ActivityDetailsBinding
import com.qw.lvd.ui.dialog.AdTipPopup
import com.qw.lvd.ui.mine.download.DownViewModel
import com.qw.lvd.ui.player.dialog.DownLoadPopup
import com.qw.lvd.ui.player.dialog.SendDanMuViewModel
import database.DatabaseHelper
import viewmodel.FragmentViewModelFactory
import com.drake.serialize.delegate.LazyField
import io.objectbox.kotlin.query
import java.lang.ref.SoftReference
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger3
import com.hjq.permissions.XXPermissions
import app.permission.PermissionRequester2
import com.lxj.xpopup.core.PopupInfo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife

class DetailsActivity : BaseAndroidOPiPActivity<ActivityDetailsBinding>(R.layout.activity_details) {

    // 从 Intent extras 读取，缺省为 0
    val vodId: Int by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Integer is not Parcelable, so the Serializable branch is taken; the extra key is the
        // property name "vodId", and a missing or non-Int value gives the default.
        val extra = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Int
        } else {
            activity?.intent?.getSerializableExtra(name) as? Int
        }
        extra ?: 0
    }

    // 从 Intent extras 读取，缺省为 false
    var isLive: Boolean by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Boolean is not Parcelable either, so the extra keyed "isLive" is read as Serializable.
        val extra = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Boolean
        } else {
            activity?.intent?.getSerializableExtra(name) as? Boolean
        }
        extra ?: false
    }

    /**
     * When true, onResume pauses the video again after the base resume.
     */
    var isPaused = false
    /**
     * While true, reaching play state 4 requests no full-screen ad.
     */
    var isFinished = false
    /**
     * Index of the source being tried: incremented on play state -1, set to -1 while a local file
     * plays, and reset to 0 when a source with a matching player follows.
     */
    var sourceIndex = 0
    /**
     * Created on the first ad request, reused afterwards and released in onDestroy.
     */
    var playerHelper: AdLoader? = null
    /**
     * Set when the ad callback reports a shown banner and cleared on dismiss or failure, so no
     * second ad is requested while one is up.
     */
    var isSuppressed = false
    /**
     * Assigned in initView; onDestroy and the danmu observers read it, so it must be set before
     * they run.
     */
    lateinit var controller: StandardVideoController

    val playModel: PlayModel by lazy {
        FragmentViewModelFactory.create(this, PlayModel::class.java)
    }

    val videoSeriesViewModel: VideoSeriesViewModel by lazy {
        FragmentViewModelFactory.create(this, VideoSeriesViewModel::class.java)
    }

    val sendDanMuViewModel: SendDanMuViewModel by lazy {
        FragmentViewModelFactory.create(this, SendDanMuViewModel::class.java)
    }

    val downViewModel: DownViewModel by lazy {
        FragmentViewModelFactory.create(this, DownViewModel::class.java)
    }

    var detail: DetailsBean.Detail = DetailsBean.Detail()
    /**
     * Recycler models of mixed types; once a source is chosen, index 1 holds its source bean.
     */
    val sources = ArrayList<Any>()
    var sniffBean: SniffBean = SniffBean()
    var currentLocalUrl: String = ""
    var comments = ArrayList<Comments.Comment>()
    val loadingDialog: LoadingBubbleDialog by lazy {
        LoadingBubbleDialog(this, "加载中...")
    }

    override fun initData() {
        // Playback settings are keyed per video, e.g. vodId 123 gives the prefix "123".
        PlaySettings.keyPrefix = vodId.toString()
        binding.detailsRefresh.onRefresh {
            // Each refresh runs DetailsDataLoader in a scope tied to the refresh layout; the
            // refresh() call below starts the first load.
            this.scope { DetailsDataLoader(this@DetailsActivity, this@onRefresh).invoke(this) }
        }
        binding.detailsRefresh.refresh()
    }

    override fun initListener() {
        val llReply = binding.replyLayout
        ViewStyles.bindClick(
            ActionClickListener(2, this), llReply
        )
        binding.videoView.setOnStateChangeListener(object : VideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                val currentSource = videoSeriesViewModel.currentPlay
                // The next source is counted only while sourcePos is still inside sourceList.
                if (playState == -1 && currentSource.sourcePos < currentSource.sourceList.size) {
                    // 切换下一个源
                    stopParsing(5)
                    sourceIndex++
                }
                if (playState == 4 && !isFinished && !isSuppressed) {
                    // The ad request runs in a lifecycle-bound scope, so it stops with the
                    // activity.
                    this@DetailsActivity.scopeLife {
                        if (playerHelper == null) {
                            // A SoftReference keeps the loader from holding the activity strongly.
                            playerHelper = AdLoader(SoftReference(this@DetailsActivity))
                        }
                        playerHelper?.loadFullScreenVideo(
                            if (this@DetailsActivity.resources.configuration.orientation == 2) AdConfig.insertId else AdConfig.insertId,
                            { dismissed: Boolean, failed: Boolean, bannerShowed: Boolean ->
                                if (bannerShowed) {
                                    isSuppressed = true
                                }
                                // This runs after the banner check, so a callback with both
                                // bannerShowed and dismissed leaves isSuppressed false.
                                if (dismissed || failed) {
                                    isSuppressed = false
                                }
                            }
                        )
                    }
                }
            }

            override fun onStateReset() {}
        })
    }

    override fun initView() {
        // The controller gets its live or on-demand views before it is attached to the video view.
        controller = StandardVideoController(this)
        controller.addControlViews(isLive)
        controller.setEnableInNormal(true)
        initVideoView(binding.videoView, controller)
        binding.detailsRecycler.linear()
        binding.detailsRecycler.divider(DividerSetup)

        binding.detailsRecycler.setup(
            DetailsBindingSetup(this)
        )

        // Newest first, so findFirst returns the latest saved progress for this video; with no
        // match, playModel keeps its current record.
        val query = DatabaseHelper.videoRecordBox().query {
            orderDesc(VideoRecordBean_.createTime)
            equal(VideoRecordBean_.videoId, vodId.toLong())
        }
        val videoRecord = query.findFirst()
        if (videoRecord != null) {
            playModel.videoRecord = videoRecord
        }
    }

    override fun initObserver() {
        sendDanMuViewModel.run {
            textLiveData.observe(this@DetailsActivity) {
                controller.loadDanmu(it as String, SoftReference(this@DetailsActivity))
            }
            firstLiveData.observe(this@DetailsActivity) {
                controller.danmuView?.sendDanmu(it as com.welvivio.vd.bean.SendDanmuBean)
            }
        }
        videoSeriesViewModel.liveData.observe(this) {
            Logger3.log(it.toString())
            // Nothing happens until the loader has filled sources.
            if (sources.isNotEmpty()) {
                // With at least two models, the first chosen source is inserted at index 1 and
                // later ones replace it; storing sourceName prevents a second insert for the same
                // source.
                if (detail.sourceName != it.sourceName && sources.size > 1) {
                    if (detail.sourceName.isEmpty()) {
                        sources.add(1, it.sourceBean)
                    } else {
                        sources[1] = it.sourceBean
                    }
                    detail.sourceName = it.sourceName
                }
                binding.detailsRecycler.bindingAdapter
                    .models = sources
                // An empty seriesUrls list skips playback; seriesPos must be a valid index into
                // it.
                if (it.sourceBean.seriesUrls.size > 0) {
                    val videoRecord = playModel.videoRecord
                    videoRecord.videoId = vodId
                    videoRecord.sourceName = it.sourceName
                    val seriesBean = it.sourceBean.seriesUrls[it.seriesPos]
                    videoRecord.seriesPos = it.seriesPos
                    // A different episode resets the saved position to 0, so the old episode's
                    // resume point is not reused.
                    if (videoRecord.seriesName != seriesBean.seriesName) {
                        videoRecord.videoCurPos = 0L
                        videoRecord.seriesName = seriesBean.seriesName
                    }
                    val webUrl = seriesBean.seriesUrl
                    // Live streams skip the download lookup; an episode with no download record
                    // gives an empty string.
                    val localUrl = if (!isLive) {
                        DatabaseHelper.findDownloadBean(
                            vodId,
                            videoRecord.seriesName
                        )?.localUrl ?: ""
                    } else ""
                    // Video "Show" with series "EP1" gives the title "Show-EP1".
                    controller.setTitle(videoRecord.videoName + "-" + videoRecord.seriesName)
                    Logger3.log("源名称：" + videoRecord.sourceName)
                    // Player entries whose playername equals the source's sourceFrom count as a
                    // matching player.
                    val playerInfoList =
                        AppSettings.playerInfoData.filter { info -> info.playername == it.sourceBean.sourceFrom }
                    when {
                        // 有本地链接 优先加载本地链接
                        localUrl.isNotEmpty() && localUrl != currentLocalUrl -> {
                            currentLocalUrl =
                                "file://$localUrl"
                            sourceIndex = -1
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = { StartPlayCoroutine2(this@DetailsActivity, currentLocalUrl).run() }
                            )
                        }
                        // This branch only resets sourceIndex and logs; it starts no playback
                        // itself.
                        playerInfoList.isNotEmpty() -> {
                            if (sourceIndex == -1) {
                                sourceIndex = 0
                            }
                            Logger3.log("开始1")
                        }
                        // 非正规源 尝试直接播放获取播放数据
                        else -> lifecycleScope.launch(
                            Dispatchers.Main,
                            block = { StartPlayCoroutine2(this@DetailsActivity, seriesBean.seriesUrl).run() }
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cast view and ad loader are released before the base teardown; controller must already
        // be set.
        controller.getCastView()?.release()
        playerHelper?.release()
        stopParsing(4)
        super.onDestroy()
    }

    override fun onPause() {
        val videoRecord = playModel.videoRecord
        // Live streams and records without a series name are not saved.
        if (!isLive && videoRecord.seriesName.length > 0) {
            videoRecord.videoId = vodId
            videoRecord.videoCurPos = binding.videoView.currentPosition
            // createTime in epoch seconds is the field initView sorts on to find the newest
            // record.
            videoRecord.createTime = (System.currentTimeMillis() / 1000).toInt()
            DatabaseHelper.saveVideoRecord(videoRecord)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Pausing again after the base resume keeps a paused video paused on return.
        if (isPaused) {
            binding.videoView.pause()
        }
    }

    /**
     * Codes: 2 runs the update coroutine in a network scope, 1 opens the download popup, 3 enters
     * picture-in-picture, 4 requests notification permission; any other value does nothing.
     */
    fun dispatchAction(index: Int) {
        when (index) {
            2 -> {
                scopeNetLife(block = { UpdateVideoCoroutine2(this, this@DetailsActivity).run() })
            }

            1 -> {
                val options = PopupInfo()
                val popupView: BasePopupView = DownLoadPopup(
                    this,
                    downViewModel,
                    videoSeriesViewModel,
                    true,
                    PlayStateHandler(this)
                )
                popupView.popupInfo = options
                popupView.show()
            }

            3 -> {
                this.enterPip()
            }

            4 -> {
                // Interceptor and callback are attached before request() starts the permission
                // flow.
                val request = XXPermissions.with(this)
                request.permission("android.permission.POST_NOTIFICATIONS")
                request.interceptor(PermissionRequester2())
                request.request(DetailsPermissionCallback(this))
            }
        }
    }

    /**
     * Only logs the given index; this class passes 5 on a source switch and 4 on destroy.
     */
    fun stopParsing(index: Int) {
        Logger3.log("停止解析$index")
    }

    companion object {
        @JvmStatic
        fun DetailsActivity.requireUnlock(index: Int) {
            if (!AdConfig.isRewardWindowOpen) {
                ToastUtils.showShortToast("特权功能需解锁后使用")
                val options = PopupInfo()
                val popupView: BasePopupView = AdTipPopup(this, ShowUnlockDialogAction(this, index))
                popupView.popupInfo = options
                popupView.show()
            } else {
                // With the reward window open, the action runs at once.
                dispatchAction(index)
            }
        }
    }
}
