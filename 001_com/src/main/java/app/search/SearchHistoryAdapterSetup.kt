package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchHistoryBean

/**
 * 搜索历史列表适配器的类型注册。
 */
val SearchHistoryAdapterSetup: BindingAdapter.(RecyclerView) -> Unit = {
    if (androidx.activity.result.a_2.b(this, "\$this\$setup", it, "it", SearchHistoryBean::class.java)) {
        // Both branches register an equivalent factory for SearchHistoryBean; only the target
        // differs.
        n.put(SearchHistoryBean::class, HistoryChildLayoutFactory())
    } else {
        m.put(SearchHistoryBean::class, HistoryChildLayoutFactoryAlt())
    }
}
