/*
 * Shows one topic's detail page. It reads the Topic passed in the launching intent and binds it,
 * with its name as the toolbar title. Related items load into a three-column grid inside a
 * pull-to-refresh layout. The topic field is resolved lazily from the intent extra matching the
 * property name, so it only loads if the caller supplied that extra.
 */
package com.qw.lvd.ui.topic

import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.Topic
import com.qw.lvd.databinding.ActivityTopicDetailsBinding
import com.drake.serialize.delegate.LazyField
import topicui.AppBarOffsetListener
import topicui.TopicGridDecorationFactory
import topicui.TopicListAdapterSetup
import ui.player.ActionClickListener

class TopicDetailsActivity :
    LBaseActivity<ActivityTopicDetailsBinding>(R.layout.activity_topic_details) {
    private val topic: Topic? by LazyField(TopicExtraProvider())
    override fun initData() {
        // showLoading starts the first refresh through the listener; with no topic in the intent,
        // no request is made.
        topic?.run { binding.refreshTopicDetails.onRefresh(TopicDetailsRefreshListener(topic = this)).showLoading() }
    }

    override fun initListener() {
        binding.barTopic.addOnOffsetChangedListener(AppBarOffsetListener(binding))
    }

    override fun initView() {
        topic?.let { binding.topic = it }
        val titleBar = binding.detailToolbar
        // ImmersionBar pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(titleBar).init()
        titleBar.title = topic?.topic_name
        setSupportActionBar(titleBar)
        titleBar.setNavigationOnClickListener(ActionClickListener(this, 2))
        val recycler = binding.recyclerTopicDetails
        recycler.grid(3)
        recycler.divider(TopicGridDecorationFactory)
        recycler.setup(TopicListAdapterSetup(this))
    }
}
