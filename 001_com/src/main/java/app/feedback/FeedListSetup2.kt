/*
 * Configures a BRV BindingAdapter for the feedback list by registering the feedback_item layout
 * for FeedData.Feedback and binding each row. Reflection picks the pool: interfacePool when
 * Feedback is an interface, typePool otherwise. Each bound row takes its image and name from
 * activity.feedRepository.value.
 */
package app.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.FeedData
import com.qw.lvd.databinding.FeedbackItemBinding
import com.qw.lvd.ui.mine.feedback.FeedListActivity
import java.lang.reflect.Modifier

class FeedListSetup2(val activity: FeedListActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        if (Modifier.isInterface(FeedData.Feedback::class.java.modifiers)) {
            p1.interfacePool[kotlin.reflect.typeOf<FeedData.Feedback>()] = { R.layout.feedback_item }
        } else {
            p1.typePool[kotlin.reflect.typeOf<FeedData.Feedback>()] = { R.layout.feedback_item }
        }
        p1.onBind {
            // The holder caches its binding; the first time it is created by reflection
            val cached = viewBinding
            val binding: FeedbackItemBinding
            // The static bind(View) method is found and invoked with a null receiver once per
            // holder. Later binds reuse the binding cached in viewBinding, so the reflection is
            // skipped.
            if (cached == null) {
                binding = FeedbackItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, itemView) as FeedbackItemBinding
                viewBinding = binding
            } else {
                binding = cached as FeedbackItemBinding
            }
            // Glide.with(activity) ties the image load to the activity's lifecycle.
            com.bumptech.glide.Glide.with(activity).load(activity.feedRepository.value.img).into(
                binding.avatarImage
            )
            binding.replyView.text = activity.feedRepository.value.name
        }
    }
}
