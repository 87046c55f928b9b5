/*
 * Configures the fragment's type list adapter. ClassifyType.Type models get one fixed item layout,
 * check-state changes go to FragmentTypeCheckChange, and taps on the tv_classify view go to
 * FragmentTypeClick. Both handlers receive the same adapter and fragment.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyFragment

/**
 * [ClassifyFragment] 类型 RecyclerView 配置 Lambda
 * 职责：条目布局、选中监听、点击事件
 */
class TypeFragmentSetup(
    private val fragment: ClassifyFragment
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.apply {
            addType<ClassifyType.Type>(2131492963)
            onChecked(FragmentTypeCheckChange(bindingAdapter, fragment))
            onClick(R.id.tv_classify, FragmentTypeClick(bindingAdapter, fragment))
        }
    }
}
