/*
 * Sets up the reading background picker adapter. `ReadColorBean` models map to a single fixed
 * background item layout. Taps on the colour circle and per-row binding both delegate to handlers
 * that share the settings dialog, so the highlight drawn by the binder reflects the state the
 * click handler writes into the dialog.
 */
package app.reader.settings

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.novel.dialog.DialogReadSetting
import kotlin.reflect.typeOf

class ReadBgAdapterSetup(val dialog: DialogReadSetting) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val layoutId = com.qw.novel.R.layout.item_read_bg
        with(adapter) {
            // Interface types and concrete classes are registered in separate maps
            if (java.lang.reflect.Modifier.isInterface(com.qw.novel.bean.ReadColorBean::class.java.modifiers)) {
                interfacePool.put(kotlin.reflect.typeOf<com.qw.novel.bean.ReadColorBean>(), ReadBgLayoutIdProvider(layoutId))
            } else {
                typePool.put(kotlin.reflect.typeOf<com.qw.novel.bean.ReadColorBean>(), ReadBgLayoutIdFallback(layoutId))
            }
            // Taps on the colour circle apply the theme at the tapped position.
            onClick(com.qw.novel.R.id.read_bg_view, ReadBgClickHandler(dialog))
            // Each bind draws the row's colour and its selection border.
            onBind(ReadBgItemBinder(dialog))
        }
    }
}
