/*
 * Creates the view binding for comment rows once per view holder and stores it on the holder, so
 * later binds of the same recycled view reuse it.
 */
package app.details

import android.view.View
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.databinding.DetailsCommentItemBinding
import java.lang.reflect.Method

object CommentViewBindingHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(b: BindingAdapter.BindingViewHolder, p: Int) {
        if (b.itemViewType == R.layout.details_comment_item) {
            val item = b.getModel<Any?>() as Comments.Comment
            // Reflection runs only for a holder without a binding; getMethod throws if the binding
            // class has no public b(View) method.
            if (b.viewBinding == null) {
                // 首次创建时通过反射调用绑定类的静态方法获取绑定对象
                val m: Method = DetailsCommentItemBinding::class.java.getMethod(
                    "b",
                    View::class.java
                )

                val obj = m.invoke(null, b.itemView) as DetailsCommentItemBinding
                b.viewBinding = obj
            } else {

                val binding = b.viewBinding as DetailsCommentItemBinding
            }
        }
    }
}
