/*
 * Lists saved comic reading records in a three-column grid with edit and delete controls, and
 * opens the reader for a chosen record. Each onResume registers the refresh handler again and
 * shows the loading state, so the list is reloaded whenever the page comes back into view. When
 * the view model's searchLiveData emits, ChapterFetchCallback closes loadingDialog and, if
 * chapters were found, posts the data as a sticky LiveEventBus event before starting
 * ComicReadActivity, which receives it in its own sticky observer.
 */
package com.welvivio.ui.comic

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import bubble.LoadingBubbleDialog
import bundle.putIntentExtras
import app.ui.click.ViewStyles.bindClick
import com.drake.brv.PageRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding
import app.comic.ui.ChapterDividerInit
import app.comic.ui.ComicRecordActions
import app.comic.ui.RecordCheckListener
import app.comic.ui.RecordDeleteListener
import app.comic.ui.RecordListSetup
import com.drake.net.utils.scope
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.util.toast.ToastUtils
import viewmodel.FragmentViewModelFactory
import kotlin.jvm.internal.FunctionAdapter

// 漫画阅读记录页，展示、删除阅读记录并跳转阅读。
class ComicRecordActivity : BaseActivity<ActivityComicBinding>(R.layout.activity_comic) {

    companion object {
        const val DEFAULT_POS = 0
    }

    val viewModel by lazy { FragmentViewModelFactory.create(this, SearchRuleViewModel::class.java) }
    /**
     * Dismissed by ChapterFetchCallback only while it is showing.
     */
    val loadingDialog by lazy { LoadingBubbleDialog(this) }

    //初始化数据
    override fun initData() {
        //获取章节
        viewModel.searchLiveData.observe(this, ObserverAdapter(ChapterFetchCallback(this)))
    }

    override fun initView() {
        binding.titleBar.apply {
            BaseActivity.applyKeyboardTitleBarStyle(this@ComicRecordActivity, this)
            setOnTitleBarListener(ComicRecordActions(binding, this@ComicRecordActivity))
        }
        binding.recordRecycler.apply {
            // Three records per row.
            grid(3)
            divider(ChapterDividerInit)
            setup(RecordListSetup(this@ComicRecordActivity, binding))
        }
        // RecordDeleteListener and RecordCheckListener get only the binding and act on the views
        // it holds.
        bindClick(RecordDeleteListener(binding), binding.delCountText)

        //编辑按钮
        bindClick(RecordCheckListener(binding), binding.editText)
    }

    override fun onResume() {
        super.onResume()
        binding.recordRefresh.apply {
            // Registered on every resume, so the refresh handler is always bound to the current
            // binding.
            onRefresh(ListRefreshCallback(binding))
            this.showLoading()
        }
    }

    class ListRefreshCallback(
        private val binding: ActivityComicBinding,
    ) : Function1<PageRefreshLayout, Unit> {

        /**
         * Hands the refresh layout to loadRecords together with the binding, so the result can be
         * reported back to that same layout.
         */
        override fun invoke(refreshLayout: PageRefreshLayout) {
            loadRecords(binding, refreshLayout)
        }
    }

    /**
     * Same function-to-Observer wrapper as in ComicReadActivity: equality and hash follow the
     * wrapped function.
     */
    class ObserverAdapter<T>(
        private val function: Function1<T, Unit>
    ) : Observer<T>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }

    class ChapterFetchCallback(
        private val activity: ComicRecordActivity,
    ) : Function1<SearchRuleData, Unit> {

        override fun invoke(it: SearchRuleData) {
            if (activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()
            // With no chapters the reader is not opened; the user sees only a toast.
            if (it.chapters.isEmpty()) {
                ToastUtils.showShortToast("章节获取失败，请重试")
            } else {
                // Posting before startActivity means the reader's sticky observer receives this
                // value as soon as it registers.
                LiveEventBus.get(SearchRuleData::class.java).post(it)
                val context: Context = activity
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, ComicReadActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.putIntentExtras(*pairs)
                }
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

}
