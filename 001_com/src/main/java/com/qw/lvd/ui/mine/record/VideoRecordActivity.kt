/*
 * Shows the saved video history list and lets the user select and delete entries. initView styles
 * the title bar, puts an ActionHandler on the binding for the layout to call, and sets up the list
 * with a linear layout and a load listener. Each onResume sets RecordLoadBlock on refreshLayout
 * and starts a refresh. ActionHandler.onAction branches on an integer id: it opens login, checks
 * or unchecks all rows, or deletes the checked records from the database, reloads the list and
 * posts on the "record" channel.
 */
package com.qw.lvd.ui.mine.record

import android.app.ActivityOptions
import android.content.Intent
import android.view.animation.AnimationUtils
import bubble.LoadingBubbleDialog
import com.errpbc.bvh.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.bean.VideoRecordBean_
import com.qw.lvd.databinding.ActivityVideoRecordBinding
import com.qw.lvd.ui.mine.register.LoginActivity
import app.record.RecordAdapterSetup
import app.record.RecordLoadBlock
import app.record.RecordRefreshListener
import app.record.TitleBarListener
import com.drake.brv.utils.bindingAdapter
import app.util.toast.ToastUtils
import database.DatabaseHelper
import com.drake.brv.utils.setup
import com.drake.brv.utils.linear

class VideoRecordActivity :
    LBaseActivity<ActivityVideoRecordBinding>(R.layout.activity_video_record) {

    private val loadingDialog by lazy {
        LoadingBubbleDialog(this, "")
    }

    private val showAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
    }

    private val hideAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    override fun initView() {
        binding.apply {
            applyKeyboardTitleBarStyle(
                this@VideoRecordActivity, titleBar
            )
            titleBar.setOnTitleBarListener(TitleBarListener( context = this@VideoRecordActivity, binding = this))
            // The binding's handler variable gets this ActionHandler, so layout expressions can
            // call onAction with an id.
            handler = ActionHandler()

            setUpRecyclerView()

        }
    }

    /** 初始化 RecyclerView */
    private fun ActivityVideoRecordBinding.setUpRecyclerView() {
        recordRecycler.linear()
        recordRecycler.setup(RecordAdapterSetup)

        // RecordRefreshListener receives both this activity and the binding, so it can reach the
        // list and the screen.
        RecyclerUtils2.setLoadListenerDRB(
            recordRecycler,
            RecordRefreshListener(activity = this@VideoRecordActivity, binding = this@setUpRecyclerView)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.apply {
            // The load block is set again on every resume, just before refresh(), so coming back
            // from another screen reloads the list.
            onRefresh(RecordLoadBlock)
            refresh()
        }
    }

    /**
     * 处理 XML 中提到的方法
     */
    inner class ActionHandler {
        fun onAction(id: Int) {
            binding.apply {
                // Only ids 1, 2 and 3 are handled; any other id does nothing.
                when (id) {
                    1 -> {
                        startActivity(
                            Intent(this@VideoRecordActivity, LoginActivity::class.java),
                            ActivityOptions.makeSceneTransitionAnimation(this@VideoRecordActivity)
                                .toBundle()
                        )
                    }
                    2 -> {
                        val selAll: String = resources.getString(R.string.video_sel_all)
                        // The select-all state is read from the action label. If the label equals
                        // the select-all string, every row is checked; any other text unchecks all
                        // rows. The label itself is not changed here.
                        recordRecycler.bindingAdapter.checkedAll(actionText.text == selAll)
                    }
                    3 -> {
                        val adapter = recordRecycler.bindingAdapter
                        if (adapter.checkedCount == 0) {
                            ToastUtils.showShortToast("亲~,请先选择要删除的记录")
                        } else {
                            // Each checked bean's videoId is turned into a Long for the query, and
                            // remove() deletes every stored row with that id, so duplicate rows
                            // for one video all go at once.
                            adapter.getCheckedModels<VideoRecordBean>().forEach { bean ->
                                val videoId = bean.videoId
                                val query = DatabaseHelper.videoRecordBox()
                                    .query()
                                    .equal(VideoRecordBean_.videoId, videoId.toLong())
                                    .build()
                                query.remove()
                            }
                            // Flips the adapter's toggle mode once the deletion is done.
                            adapter.toggle()
                            // The models are replaced by a fresh database read instead of removing
                            // rows one by one, so the list shows exactly the records that remain.
                            binding.recordRecycler.bindingAdapter.models = (
                                DatabaseHelper.getVideoRecords()
                            )
                            // Posts 1 on the "record" channel so observers of that channel learn
                            // the history changed.
                            LiveEventBus.get<Int>("record").post(1)
                        }
                    }
                }
            }
        }
    }
}
