/*
 * Shows the signed-in user's video favourites in a paged, pull-to-refresh list and lets them
 * select entries and delete them. initData loads pages from the server into collectList, and
 * initView wires the title bar, the list adapter and the click handler that layouts call with
 * numeric action codes. A delete copies the checked entries' rid values into selectedIds before
 * asking MineViewModel to delete them. When the view model's observed value turns false,
 * initObserver removes those same ids from collectList through SelectedCollectPredicate, so
 * selectedIds must still hold that request's ids when the result arrives.
 */
package com.qw.lvd.ui.mine.collect

import android.app.ActivityOptions
import android.content.Intent
import android.view.animation.AnimationUtils

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.VideoCollectBean
import com.qw.lvd.databinding.ActivityVideoCollectBinding
import com.qw.lvd.ui.mine.MineViewModel
import com.qw.lvd.ui.mine.register.LoginActivity

import app.collect.ui.CollectAdapterSetup
import app.collect.ui.CollectViewCallbacks
import app.collect.ui.DividerDecorator
import app.download.AppSettings
import app.util.toast.ToastUtils
import bubble.LoadingBubbleDialog

import androidx.lifecycle.ViewModelProvider

class CollectActivity : LBaseActivity<ActivityVideoCollectBinding>(R.layout.activity_video_collect) {
    val slideInAnim by lazy { AnimationUtils.loadAnimation(this@CollectActivity, R.anim.slide_bottom_in) }
    val slideOutAnim by lazy { AnimationUtils.loadAnimation(this@CollectActivity, R.anim.slide_bottom_out) }

    private val mineViewModel by lazy { ViewModelProvider(this@CollectActivity)[MineViewModel::class.java] }

    //收藏数据集合
    private val collectList = ArrayList<VideoCollectBean.Collect>()
    //选中的收藏rid集合
    val selectedIds = ArrayList<String>()

    /**
     * Shown when a delete request starts and dismissed only in the observer, after the local list
     * has been updated.
     */
    private val deleteProgressDialog by lazy {
        LoadingBubbleDialog(
            this@CollectActivity, "删除中..."
        )
    }

    //点击方法
    inner class ActionHandler {
        /**
         * Action 1 opens login with a scene transition, 2 checks or unchecks every row, 3 deletes
         * the checked rows; any other code does nothing.
         */
        fun onAction(action: Int) {

            val binding = binding

            when (action) {
                1 -> { //登录
                    val loginIntent = Intent(this@CollectActivity, LoginActivity::class.java)
                    val options = ActivityOptions.makeSceneTransitionAnimation(this@CollectActivity)
                    startActivity(loginIntent, options.toBundle())
                }
                2 -> {//全选
                    val title = resources.getString(R.string.video_sel_all)

                    // The label's current text decides the direction: if it reads the select-all
                    // string, every row is checked; any other text unchecks every row.
                    when (binding.actionText.text) {
                        title -> {
                            binding.collectRecycler.bindingAdapter.checkedAll(true)
                        }
                        else -> {
                            binding.collectRecycler.bindingAdapter.checkedAll(false)
                        }
                    }
                }
                3 -> {//删除

                    val recyclerViewCollect = binding.collectRecycler
                    //删除
                    val adapter = recyclerViewCollect.bindingAdapter
                    // With nothing checked, no dialog is shown and no request is sent.
                    if (adapter.checkedCount == 0) {
                        ToastUtils.showShortToast("亲~,请先选择要删除的收藏哦")
                        return
                    }

                    deleteProgressDialog.show() //显示删除进度

                    // Cleared first so ids from an earlier delete are not sent again or removed
                    // again by SelectedCollectPredicate.
                    selectedIds.clear()
                    //选中的id
                    for (item in adapter.getCheckedModels<Any?>() as ArrayList<VideoCollectBean.Collect>) {
                        selectedIds.add(item.ulog_rid.toString())
                    }
                    // The checked rows are read into selectedIds before toggle() is called, so the
                    // ids are captured first.
                    adapter.toggle()
                    mineViewModel.delCollect(AppSettings.userInfo.uid, selectedIds)
                }
            }
        }


    }


    override fun initData()
    {
        //下拉刷新 pagerRefreshLayout
        binding.refreshCollect.onRefresh {
            // Runs once per refresh or load-more, with index as the page being fetched.
            scope {
                val bean = Get<VideoCollectBean>("/api.php/v1.user/collectList") {
                    param("page", index)
                    param("uid", AppSettings.userInfo.uid)
                }.await()

                // Only the first page replaces the local copy; later pages append to it. So a
                // refresh drops stale rows, while load-more keeps them.
                if (index == startIndex) collectList.clear()
                collectList.addAll(bean.collectList)
                // More pages are offered while index is below total; for example, index 2 with
                // total 3 allows another load, and index 3 stops it.
                addData(bean.collectList) { index < bean.total }
            }
        }.autoRefresh()

    }

    override fun initView() {

        val titleBarView = binding.titleBar
        // 设置TitleBar的样式和行为
        BaseActivity.applyKeyboardTitleBarStyle(this, titleBarView)
        // 设置TitleBar的回调
        titleBarView.setOnTitleBarListener(CollectViewCallbacks(this, binding))

        // Lets the layout's click bindings reach onAction with their action codes.
        binding.presenter = ActionHandler()

        val pagerRecyclerView = binding.collectRecycler
        // 简化RecyclerView的配置
        pagerRecyclerView.apply {
            linear() // 设置RecyclerView的layout
            divider(DividerDecorator) // 添加分割线装饰器
            setup(CollectAdapterSetup(this@CollectActivity, binding)) // 设置列表的数据适配器
        }

    }


    override fun initObserver() {

        //删除结果监听
        val isSelectData = mineViewModel.liveData
        isSelectData.value.observe(this) {
            // Only a false value updates the list; true is ignored here.
            if (!it)
            {
                binding.collectRecycler.bindingAdapter.let { adapter ->
                    //过滤出未选中的集合
                    collectList.removeAll(SelectedCollectPredicate(this))
                    adapter.models = (collectList)
                    // An emptied list switches the refresh layout to its empty state.
                    if (collectList.isEmpty())
                    {
                        binding.refreshCollect.run {
                            showEmpty()
                        }
                    }
                    deleteProgressDialog.dismiss() //删除进度弹窗消失
                }

            }
        }
    }

}
