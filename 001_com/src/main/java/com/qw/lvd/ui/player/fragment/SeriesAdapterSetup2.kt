/*
 * Sets up the horizontal series list: UrlBean models get PlaySeriesBinderA through the interface
 * pool if UrlBean is an interface, and otherwise PlaySeriesBinderB through the type pool.
 */
package com.qw.lvd.ui.player.fragment

import androidx.recyclerview.widget.RecyclerView
import app.player.PlaySeriesBinderA
import app.player.PlaySeriesBinderB
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SeriesAdapterSetup2(
    private val fragment: PlayerFragment,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in a separate pool
        if (Modifier.isInterface(PlayBean.SourceBean.UrlBean::class.java.modifiers)) {
            setup.interfacePool[typeOf<PlayBean.SourceBean.UrlBean>()] = PlaySeriesBinderA()
        } else {
            setup.typePool[typeOf<PlayBean.SourceBean.UrlBean>()] = PlaySeriesBinderB()
        }
        // Taps on fr_series are routed to SeriesClickHandler, which switches episodes on the
        // fragment's series view model.
        setup.onClick(R.id.fr_series, SeriesClickHandler(fragment))
    }
}
