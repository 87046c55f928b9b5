/*
 * Configures the activity's year list adapter. ClassifyType.Year models get one fixed item layout,
 * check changes go to ActivityYearCheckChange, and taps on tv_classify go to ActivityYearClick;
 * both handlers share this adapter and activity.
 */
package classify.adapters

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.ClassifyType
import com.qw.lvd.ui.classify.ClassifyActivity

/**
 * [ClassifyActivity] 年份 RecyclerView 配置 Lambda
 * 职责：条目布局、选中监听、点击事件
 */
class YearActivitySetup(private val activity: ClassifyActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.apply {
            addType<ClassifyType.Year>(2131492964)
            onChecked(ActivityYearCheckChange(bindingAdapter, activity))
            onClick(R.id.tv_classify, ActivityYearClick(bindingAdapter, activity))
        }
    }
}
