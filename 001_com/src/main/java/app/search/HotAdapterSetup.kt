package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot

/**
 * 热搜列表适配器的类型注册。
 */
val HotAdapterSetup: BindingAdapter.(RecyclerView) -> Unit = {
    if (androidx.activity.result.a_2.b(this, "\$this\$setup", it, "it", Hot::class.java)) {
        // Both branches register an equivalent factory for Hot; only the target differs.
        n.put(Hot::class, HotChildLayoutFactory())
    } else {
        m.put(Hot::class, HotChildLayoutFactoryAlt())
    }
}
