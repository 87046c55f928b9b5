/*
 * Configures the feed list adapter to render FeedData.Feedback items with the feedback_item
 * layout.
 */
package app.feedback

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.FeedData
import com.qw.lvd.databinding.FeedbackItemBinding
import com.qw.lvd.ui.mine.feedback.FeedListActivity

class FeedListSetup(private val activity: FeedListActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FeedData.Feedback>(R.layout.feedback_item)
        // Each row's avatar and name come from activity.feedRepository.value, not from the bound
        // item, and Glide ties the image load to the activity's lifecycle.
        adapter.onBind {
            val binding = getBinding<FeedbackItemBinding>()
            Glide.with(activity)
                .load(activity.feedRepository.value.img)
                .into(binding.avatarImage)
            binding.replyView.text = activity.feedRepository.value.name
        }
    }
}
