package com.qw.lvd.ui.player.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupDownloadBinding
import com.errpbc.bvh.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Sets up the RecyclerView adapter with the series item type, binder and click handler.
 */
class DownloadPopupSetup(
    private val binding: PopupDownloadBinding,
    private val popup: DownLoadPopup
) : (BindingAdapter, RecyclerView) -> Unit {
    /**
     * The model type goes into exactly one of the two maps, chosen by whether UrlBean is an
     * interface.
     */
    override fun invoke(it: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models and concrete classes are registered in separate pools
        if (Modifier.isInterface(PlayBean.SourceBean.UrlBean::class.java.modifiers)) {
            it.interfacePool[typeOf<PlayBean.SourceBean.UrlBean>()] = { R.layout.series_item }
        } else {
            it.typePool[typeOf<PlayBean.SourceBean.UrlBean>()] = { R.layout.series_item }
        }
        it.onBind(SeriesItemBinder2(popup))
        // The click listener is attached by the fr_back view id of each item.
        it.onClick(R.id.fr_back, SeriesItemClickListener(binding, popup))
    }
}
