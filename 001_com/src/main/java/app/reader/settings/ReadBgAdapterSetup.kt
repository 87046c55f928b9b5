package app.reader.settings

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.novel.dialog.DialogReadSetting
import qd.e0_2

class ReadBgAdapterSetup(val dialog: DialogReadSetting) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val layoutId = com.qw.novel.R.layout.item_read_bg
        with(adapter) {
            // Interface types and concrete classes are registered in separate maps
            if (java.lang.reflect.Modifier.isInterface(com.qw.novel.bean.ReadColorBean::class.java.modifiers)) {
                // Both branches register item_read_bg for ReadColorBean.
                n.put(e0_2.b(com.qw.novel.bean.ReadColorBean::class.java), ReadBgLayoutIdProvider(layoutId))
            } else {
                m.put(e0_2.b(com.qw.novel.bean.ReadColorBean::class.java), ReadBgLayoutIdFallback(layoutId))
            }
            // Clicks on read_bg_view apply that item's theme.
            l(com.qw.novel.R.id.read_bg_view, ReadBgClickHandler(dialog))
            // Binds border and colours for each item.
            g = ReadBgItemBinder(dialog)
        }
    }
}
