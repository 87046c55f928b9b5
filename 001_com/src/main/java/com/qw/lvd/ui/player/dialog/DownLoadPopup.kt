/*
 * A bottom popup that shows a video's episodes in a two-column grid so they can be downloaded. The
 * caller's callback gets true when it is created and false when it is dismissed. Each PlayBean
 * emitted by seriesViewModel replaces playBean and rebuilds the grid from its series URLs. In
 * download mode the popup also recomputes the download button state and listens for DBDownLoadBean
 * events on the event bus. loadSeries does the add-download work on IO and the follow-up on Main.
 * refreshEnabled reads download records from the in-memory cache when it has any, and from the
 * database otherwise.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.coroutines.ExecuteCallbackCoroutine
import app.base.coroutines.ExecuteCallbackErrorCoroutine
import app.base.coroutines.ExecuteCallbackSuccessCoroutine
import app.dialog.DownActivityClickListener
import app.dialog.DownloadClickListener
import app.download2.AddDownLoadCoroutine
import app.download2.AddDownLoadDelayJob
import app.ui.click.ViewStyles
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.bean.DBDownLoadBean_
import com.qw.lvd.databinding.PopupDownloadBinding
import com.qw.lvd.ui.mine.download.DownViewModel
import danmu.DownloadOrderToggleListener
import danmu.DownLoadStateObserver
import database.DatabaseHelper
import io.objectbox.kotlin.equal
import io.objectbox.kotlin.notEqual
import io.objectbox.kotlin.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class DownLoadPopup(
    context: Context,
    val downViewModel: DownViewModel,
    val seriesViewModel: VideoSeriesViewModel,
    val isDownloadMode: Boolean = false,
    private val mCallBack: (Boolean) -> Unit = {}
) : BottomPopupView(context) {
    @JvmField var initialized = false
    // Null until onCreate, so refreshSeries and refreshEnabled do nothing if called earlier.
    private var binding: PopupDownloadBinding? = null
    // Keeps its default value until seriesViewModel first emits; refreshEnabled compares against
    // its episode list.
    var playBean = PlayBean()

    override fun getImplLayoutId(): Int = R.layout.popup_download

    // Truncated to an int: for example, an app height of 2000 px gives 1300 px.
    override fun getPopupHeight(): Int = (XPopupUtils.getAppHeight(activity) * 0.65).toInt()

    override fun onCreate() {
        mCallBack(true)
        /** 选集界面绑定 */
        PopupDownloadBinding.bind(getPopupImplView()).apply {
            setAllSelected(isDownloadMode)
            ViewStyles.bindClick(DownloadOrderToggleListener(this, this@DownLoadPopup), sortIcon)
            ViewStyles.bindClick(DownloadClickListener(this@DownLoadPopup, 2), downloadButton)
            ViewStyles.bindClick(DownActivityClickListener(this@DownLoadPopup, 1), lookButton)
        }.also { binder ->
            binding = binder
        }

        // Observed with the popup as lifecycle owner. Each emission runs grid, divider and setup
        // again and replaces the models with the new series URLs.
        seriesViewModel.liveData.observe(this) {
            this.playBean = it
            binding?.let { z ->
                z.downloadList.grid(2).divider { orientation = DividerOrientation.GRID; setDivider(10, true) }.setup(DownloadPopupSetup(z, this))
                    .models = it.sourceBean.seriesUrls
            }

            // The button state depends on the episode count of the new playBean, so it is
            // recomputed after every emission.
            if (isDownloadMode) refreshEnabled()
        }

        if(isDownloadMode) {
            // Only registered in download mode and tied to the popup's lifecycle.
            LiveEventBus.get(DBDownLoadBean::class.java).observe(this, DownLoadStateObserver(this) as androidx.lifecycle.Observer<DBDownLoadBean>)
        }
    }


    override fun onDismiss() {
        mCallBack(false)
    }

    // 真正下载
    fun loadSeries(seriesName: String) {
        // 下载状态为 5 时刷新下载按钮
        val onState: (Int) -> Unit = { if (it == 5) refreshEnabled() }
        // Runs in the view model's scope rather than the popup's, so closing the popup does not
        // cancel a download that has started.
        downViewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
            val list = ExecuteCallbackCoroutine(this) {
                AddDownLoadCoroutine(
                    playBean,
                    seriesName,
                    downViewModel,
                    this@DownLoadPopup.seriesViewModel.index,
                    this@DownLoadPopup.seriesViewModel.seriesName,
                    this@DownLoadPopup.seriesViewModel.sourceName
                )
            }
            // Switches to Main for the follow-up steps. onState is passed along so a state of 5
            // calls refreshEnabled.
            withContext(Dispatchers.Main) { AddDownLoadDelayJob(onState).run(list); ExecuteCallbackSuccessCoroutine(onState) }
            } catch (e: Exception) {
                // Catches exceptions from both the IO step and the Main follow-up, and gives the
                // error the same onState hook.
                withContext(Dispatchers.Main) { ExecuteCallbackErrorCoroutine(e, onState) }
            }
        }
    }


    /** Rebinds the episode list after their download marks changed. */
    fun refreshSeries() {
        // Rebinds every row because only the adapter as a whole is refreshed.
        binding?.downloadList?.adapter?.notifyDataSetChanged()
    }

    fun refreshEnabled() {
        binding?.apply {
            // Counts records whose downState is not 5 across all videos, not just this one. For
            // example, a cache holding states 5, 1 and 2 gives 2.
            count = (if (DatabaseHelper.getDownloadCache().isEmpty()) {
                DatabaseHelper.downloadBox().query { notEqual(DBDownLoadBean_.downState, 5) }.find()
            } else {
                DatabaseHelper.getDownloadCache().filter { it.downState != 5 }.toList()
            }).size
            // Compares only sizes. With 12 episodes, 12 records for this videoId disable the
            // button and 11 keep it enabled.
            downloadButton.isEnabled =
                (if (DatabaseHelper.getDownloadCache().isEmpty()) {
                    DatabaseHelper.downloadBox().query { equal(DBDownLoadBean_.videoId, seriesViewModel.index) }.find()
                } else {
                    DatabaseHelper.getDownloadCache().filter { it.videoId == seriesViewModel.index }.toList()
                }).size != playBean.sourceBean.seriesUrls.size // 是否全部下载
        }
    }

}
