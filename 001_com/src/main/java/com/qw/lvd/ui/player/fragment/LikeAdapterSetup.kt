/*
 * Sets up the liked-videos adapter: LikeVideo models get PlayLikeItemBinderA through the interface
 * pool when that class is an interface, and otherwise PlayLikeItemBinderB through the type pool,
 * while taps on ll_item go to LikeVideoClick.
 */
package com.qw.lvd.ui.player.fragment

import androidx.recyclerview.widget.RecyclerView
import app.player.PlayLikeItemBinderA
import app.player.PlayLikeItemBinderB
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.DetailsBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LikeAdapterSetup(private val fragment: PlayerFragment) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, p1: RecyclerView) {
        // Interface models are registered in a separate pool
        if (Modifier.isInterface(DetailsBean.Likes.LikeVideo::class.java.modifiers)) {
            setup.interfacePool[typeOf<DetailsBean.Likes.LikeVideo>()] = PlayLikeItemBinderA()
        }else{
            setup.typePool[typeOf<DetailsBean.Likes.LikeVideo>()] = PlayLikeItemBinderB()
        }
        // Only the ll_item view triggers navigation.
        setup.onClick(R.id.ll_item, LikeVideoClick(fragment))
    }
}
