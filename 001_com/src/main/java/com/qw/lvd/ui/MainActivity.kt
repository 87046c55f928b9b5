/*
 * Hosts the app's four main tabs and runs start-up work. initData first cleans the download folder
 * and download records against each other off the main thread, then resumes the remaining
 * downloads with a Wi-Fi flag. initView routes launch-intent actions to other screens, builds the
 * pager and back-press exit popup, and may load an interstitial ad. initObserver shows notice and
 * update popups from the app config and subscribes to "insert" events, which onDestroy
 * unsubscribes along with releasing the ad loader.
 */
package com.qw.lvd.ui

import app.ads.AdConfig
import app.ads.AdLoader
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.download.DownLoadUtil
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qw.lvd.bean.DBDownLoadBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.core.bean.UpdateBean
import com.welvivio.core.weight.dialog.UpdatePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.qw.lvd.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.DBDownLoadBean_
import com.qw.lvd.bean.DBSource
import com.qw.lvd.databinding.ActivityMainBinding
import com.qw.lvd.ui.dialog.ExitPopup
import com.qw.lvd.ui.dialog.NoticePopup
import com.qw.lvd.ui.home.HomeFragment
import com.qw.lvd.ui.home.HomeViewModel
import com.qw.lvd.ui.home.RankFragment
import com.qw.lvd.ui.mine.MineFragment
import com.qw.lvd.ui.mine.download.DownActivity
import com.qw.lvd.ui.mine.download.DownViewModel
import com.qw.lvd.ui.novel.SearchNovelActivity
import com.qw.lvd.ui.search.SearchActivity
import com.qw.lvd.ui.share.ShareFragment
import app.coroutine2.AsyncResultHandler
import app.download.AppSettings
import app.danmu.PlaySettings
import app.download.isVip
import database.DatabaseHelper
import app.permission.FileUtil
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.activityStack
import listener.NavListener
import logging.Logger3
import network.NetworkType
import observer.RecordObserver
import app.splash.MainActivityObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.core.PopupInfo
import app.ui.click.AppUtils
import viewmodel.FragmentViewModelFactory
import java.io.File
import java.lang.ref.SoftReference

class MainActivity : LBaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    private val fragmentAdapter by lazy { LFragmentAdapter(this) }
    private val fragments = ArrayList<Fragment>()
    private val homeViewModel by lazy { FragmentViewModelFactory.create(this, HomeViewModel::class.java) }
    private val downViewModel by lazy { FragmentViewModelFactory.create(this, DownViewModel::class.java) }
    var popupView: BasePopupView? = null
    /**
     * The loader wraps whatever activity is last on activityStack when this property is first
     * read, not necessarily this activity.
     */
    private val adHelper by lazy { AdLoader(SoftReference(activityStack.lastElement())) }
    private val insertObserver = MainActivityObserver(this)

    /** The work of an "insert" event, started by MainActivityObserver. */
    class DelayedAdInit(private val show: Boolean, private val activity: MainActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        // The config and VIP checks run after the delay, so a change to either during the 400 ms
        // still decides whether the ad loads.
        override suspend fun invoke(scope: CoroutineScope) {
            // Waits 400 ms after the event before loading.
            delay(400)
            if (show) {
                if (AdConfig.isMainInsert && !isVip()) {
                    activity.adHelper.loadFullScreenVideo(AdConfig.insertId, null)
                }
            }
        }
    }
    private val recordObserver = RecordObserver(this)


    override fun initData() {
        AsyncResultHandler.async(lifecycleScope, Dispatchers.IO) {
            // remove files in the download folder that no download record points to
            File(PlaySettings.downPath).listFiles()?.forEach { file ->
                val path = file.absolutePath
                val list = DatabaseHelper.boxStore!!.boxFor(DBDownLoadBean::class.java).query {
                    // The match is exact and case-sensitive against the absolute path, so a record
                    // whose savePath differs in case or form does not protect its file.
                    equal(DBDownLoadBean_.savePath, path, QueryBuilder.StringOrder.CASE_SENSITIVE)
                }.find()
                if (list.isEmpty()) {
                    FileUtil.deleteDirectory(file.absolutePath)
                }
            }
            // remove download records whose files are gone
            val ourDownloadList = DatabaseHelper.getAllDownloads()
            // This pass runs after the folder pass, so it sees only files that survived the first
            // cleanup.
            ourDownloadList.forEach { next ->
                val key = if (next.downState == 5) next.localUrl else next.savePath
                if (key.isNotEmpty() && !File(key).exists()) {
                    Logger3.d("不存在：删除$key")
                    val findFirst = DatabaseHelper.boxStore!!.boxFor(DBDownLoadBean::class.java).query {
                        equal(DBDownLoadBean_.id, next.id)
                    }.findFirst()
                    if (findFirst != null) {
                        // The record's DBSource children are removed before the record itself, by
                        // the same record looked up again by id.
                        DatabaseHelper.boxStore!!.boxFor(DBSource::class.java)
                            .remove(findFirst.dbSourceList)
                        DatabaseHelper.boxStore!!.boxFor(DBDownLoadBean::class.java).remove(findFirst.id)
                    }
                }
            }
        }.onSuccess {
            val viewModel = downViewModel
            val context: Context = this@MainActivity
            var netType = NetworkType.NONE
            try {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                if (Build.VERSION.SDK_INT >= 23) {
                    val capabilities = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
                    if (capabilities != null) {
                        netType = when {
                            // Wi-Fi is tested before cellular, so a network reporting both
                            // transports counts as WIFI.
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                            else -> NetworkType.NONE
                        }
                    }
                } else {
                    netType = when (manager?.activeNetworkInfo?.type) {
                        ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
                        ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                        else -> NetworkType.NONE
                    }
                }
            } catch (e: Exception) {
                // network state unknown, treated as no network
            }
            val isWifi = netType == NetworkType.WIFI
            // The list is reloaded here, after the cleanup, so deleted records are not handed back
            // to the downloader.
            viewModel.launch {
                DatabaseHelper.getAllDownloads()
            }.onSuccess { list ->
                DownLoadUtil.addDownloads(list, isWifi)
            }
        }
    }

    override fun initView() {
        // The target screen is opened on top, and MainActivity still builds its tabs underneath.
        // Any other or null action opens nothing.
        when (intent.action) {
            "search_video" -> {
                Intent(
                    this,
                    SearchActivity::class.java
                ).apply {
                    startActivity(this)
                }
            }

            "search_novel" -> {
                Intent(
                    this,
                    SearchNovelActivity::class.java
                ).apply {
                    startActivity(this)
                }
            }

            "down" -> {
                Intent(
                    this,
                    DownActivity::class.java
                ).apply {
                    startActivity(this)
                }
            }
        }

        with(binding) {
            fragments.apply {
                add(HomeFragment())
                add(RankFragment())
                add(ShareFragment())
                add(MineFragment())
            }
            // The navigation listener relies on this fixed order of the four tabs.
            fragmentAdapter.fragments = fragments
            navigation.itemIconTintList = null
            navigation.setOnItemSelectedListener(NavListener(this))
            // Swiping is disabled, so pages change only through the bottom navigation.
            pager.isUserInputEnabled = false
            // With the limit equal to the page count, which is 4 here, every tab stays alive once
            // created.
            pager.offscreenPageLimit = fragments.size
            pager.adapter = fragmentAdapter
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A single ExitPopup is created on first back press and reused after that.
                if (popupView == null) {
                    popupView = ExitPopup(this@MainActivity).apply {
                        popupInfo = PopupInfo()
                    }
                }
                popupView?.run {
                    // The popup is shown only from the Dismiss state, so repeated back presses
                    // while it is open or animating do not show it again.
                    if (this.popupStatus == PopupStatus.Dismiss) {
                        this.show()
                    }
                }
            }
        })

        // This is the first access to adHelper on this path.
        if (AdConfig.isMainInsert && !isVip()) {
            adHelper.loadFullScreenVideo(AdConfig.insertId, null)
        }

        TTAdSdk.getAdManager().requestPermissionIfNecessary(this)
    }

    override fun initObserver() {
        AppSettings.config.run config@{
            // The notice cannot be closed by touching outside or pressing back, so it stays until
            // the popup itself dismisses it.
            if (showArt && artContent.length > 0) {
                val popupInfo = PopupInfo().apply {
                    isDismissOnTouchOutside = false
                    isDismissOnBackPressed = false
                }
                NoticePopup(this@MainActivity, artContent).apply {
                    this.popupInfo = popupInfo
                    show()
                }
            }

            UpdateBean(
                versionName,
                content,
                isForce,
                isUpdate,
                updateUrl,
                gxfs
            ).run {
                // The check is plain string inequality with the installed version name. For
                // example, if the bean's version is "2.1" and the installed one is "2.0", the
                // popup shows, and a lower server version would also show it. Identical strings or
                // an empty version show nothing.
                if (isUpdate && version.isNotEmpty() && version != AppUtils.getVersionName(this@MainActivity)) {
                    val popupInfo = PopupInfo().apply {
                        // A forced update makes the popup impossible to dismiss by outside touch
                        // or the back key.
                        isDismissOnTouchOutside = !this@config.isForce
                        isDismissOnBackPressed = !this@config.isForce
                    }
                    UpdatePopup(this@MainActivity, this).apply {
                        this.popupInfo = popupInfo
                        show()
                    }
                }
            }
        }
        // The observer is bound to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        LiveEventBus.get<Boolean>("insert").observe(this, insertObserver)

    }


    override fun onDestroy() {
        super.onDestroy()
        adHelper.release()
        LiveEventBus.get<Int>("record").removeObserver(recordObserver)
        LiveEventBus.get<Boolean>("insert").removeObserver(insertObserver)
    }
}
