/*
 * Lists novels in a three-column grid and opens the reader once a search rule's chapters arrive.
 * Each resume reloads the list through RefreshHandler, which calls binding.loadNovels. Chapter
 * results come through searchRuleViewModel.searchLiveData into RuleLoadedHandler. That handler
 * closes loadingDialog and then either shows a toast for an empty chapter list, or posts the rule
 * on LiveEventBus and starts NovelReadActivity. The view model and dialog are public so these
 * handler objects can reach them.
 */
package com.qw.lvd.ui.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.errpbc.bvh.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityNovelBinding
import com.welvivio.ui.comic.SearchRuleViewModel
import click.bindClick
import bubble.LoadingBubbleDialog
import app.novel.DeleteSelectedClickListener
import app.novel.NovelListClickListener
import app.novel.NovelListSetup
import app.novel.NovelMenuHandler
import app.novel.ThinDividerConfig
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import app.util.toast.ToastUtils
import viewmodel.FragmentViewModelFactory

class NovelActivity : BaseActivity<ActivityNovelBinding>(R.layout.activity_novel) {

    val searchRuleViewModel: SearchRuleViewModel by lazy { FragmentViewModelFactory.create(this@NovelActivity, SearchRuleViewModel::class.java) }
    val loadingDialog: LoadingBubbleDialog by lazy { LoadingBubbleDialog(this) }

    override fun initView() {
        binding.run {

            applyTitleBarStyle(this@NovelActivity, titleBar)
            titleBar.setOnTitleBarListener(NovelMenuHandler(binding, this@NovelActivity))

            recycler.run {
                grid(3)
                divider(ThinDividerConfig)
                setup(NovelListSetup(binding, this@NovelActivity))
            }

            delText.bindClick(DeleteSelectedClickListener(binding))
            editText.bindClick(NovelListClickListener(binding))
        }
    }

    override fun initData() {
        searchRuleViewModel.searchLiveData.observe(this@NovelActivity, RuleLoadedHandler(this@NovelActivity))
    }

    class RuleLoadedHandler(private val activity: NovelActivity) : (SearchRuleData) -> Unit {
        override fun invoke(searchRule: SearchRuleData) {
            // The observer can fire without the dialog having been shown, so it is dismissed only
            // when visible.
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
            // An empty chapter list shows a "chapter fetch failed, please retry" toast and does
            // not navigate.
            if (searchRule.chapters.isEmpty()) {
                ToastUtils.showShortToast("章节获取失败，请重试")
            } else {
                // The rule reaches the reader through the event bus rather than intent extras, and
                // it is posted before the reader is started.
                LiveEventBus.get(SearchRuleData::class.java).post(searchRule)
                val context: Context = activity
                val intent = Intent(context, NovelReadActivity::class.java)
                // The context is always this activity, so the NEW_TASK flag is not added here.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered on every resume before showLoading. The list is therefore
        // loaded through loadNovels whenever the screen returns to the foreground.
        binding.refresh.onRefresh(RefreshHandler(binding))
        binding.refresh.showLoading()
    }

    /**
     * Holds only the binding and passes the refresh layout to loadNovels.
     */
    class RefreshHandler(private val binding: ActivityNovelBinding) : (PageRefreshLayout) -> Unit {
        override fun invoke(refreshLayout: PageRefreshLayout) {
            binding.loadNovels(refreshLayout)
        }
    }
}
