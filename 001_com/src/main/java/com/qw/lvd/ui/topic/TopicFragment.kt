/*
 * Shows topics in a vertical pull-to-refresh list and opens TopicDetailsActivity for a tapped row.
 * The tapped topic is passed as an intent extra. Loading starts in initData through
 * TopicFragmentRefreshHandler, and the title bar style is reapplied on every resume.
 */
package com.qw.lvd.ui.topic

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.bean.Topic
import com.qw.lvd.databinding.FragmentTopicBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import topicui.TopicBindingAdapter
import topicui.TopicItemBinder

class TopicFragment : LazyBaseFragment<FragmentTopicBinding>(R.layout.fragment_topic) {
    override fun initView() {
        mBinding.recyclerTopic.linear().setup {
            // Interface models go to the interface pool, classes to the type pool
            if (Modifier.isInterface(Topic::class.java.modifiers)) {
                interfacePool[typeOf<Topic>()] = TopicBindingAdapter()
            } else {
                typePool[typeOf<Topic>()] = TopicItemBinder()
            }
            onClick(R.id.item) {
                val topic = (getModel<Topic>())
                // The key "topic" must equal the property name in TopicDetailsActivity, because
                // TopicExtraProvider looks the extra up by that name.
                val params = arrayOf<Pair<String, Any?>>("topic" to topic)
                val context = this@TopicFragment.context
                val intent = if (context != null) {
                    Intent(context, TopicDetailsActivity::class.java).apply {
                        if (params.isNotEmpty()) putIntentExtras(*params)
                    }
                } else {
                    Intent()
                }
                this@TopicFragment.startActivity(intent)
            }
        }
    }

    override fun initData() {
        mBinding.refreshTopic.onRefresh(TopicFragmentRefreshHandler).showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than initView, so it runs each time the fragment becomes
        // visible again.
        applyTitleBarStyle(mBinding.titleBar)
    }
}
