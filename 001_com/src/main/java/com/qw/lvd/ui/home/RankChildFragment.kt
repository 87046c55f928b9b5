/*
 * Shows ranked videos, header tags and ad items in a linear list inside a paging refresh layout. A
 * back-to-top button, flTop, appears once the list has scrolled a few rows down. setup registers a
 * binder for each item class, and onBind sends every bound item to RankAdBindHandler. Each refresh
 * runs RankDataLoader, and any failure goes to CatchErrorHandler. The AdLoader objects kept in
 * disposables are released when the fragment is destroyed.
 */
package com.qw.lvd.ui.home

import android.annotation.SuppressLint
import android.view.View
import app.ads.AdLoader
import app.home.AdItemBinder
import app.home.RankItemBinder
import app.home.RankItemBinderAlt
import app.home.RankTagItemBinder
import app.home.RankTagItemBinderAlt
import app.home.RankChildScrollListener
import app.ui.click.ViewStyles
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.welvivio.core.weight.recycler.RecyclerViewScrollListener
import com.welvivio.vd.bean.AdBean
import com.qw.lvd.bean.HeaderTag
import com.qw.lvd.bean.Type
import com.qw.lvd.bean.Video
import com.qw.lvd.databinding.FragmentRankChildBinding
import com.drake.serialize.delegate.LazyField
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class RankChildFragment : BaseFragment<FragmentRankChildBinding>(R.layout.fragment_rank_child) {
    /**
     * Without a "type" argument, the property falls back to a Type built by its no-argument
     * constructor.
     */
    val type by LazyField(RankChildArgumentReader(Type()))

    val disposables = arrayListOf<AdLoader>()
    @SuppressLint("SetTextI18n")
    override fun initView() {
        with(binding) {
            rvRank.addOnScrollListener(object : RecyclerViewScrollListener() {
                override fun onFirstItemChanged(firstPosition: Int) {
                    // If the first visible position is 4 or higher, flTop shows. At positions 0 to
                    // 3 it stays hidden.
                    if (firstPosition >= 4) {
                        flTop.visibility = View.VISIBLE
                    } else {
                        flTop.visibility = View.GONE
                    }
                }
            })
            // A click on flTop runs RankChildScrollListener, which is built on this binding.
            ViewStyles.bindClick(RankChildScrollListener(this), flTop)

            rvRank.apply {
                linear()
                divider(RankChildDividerConfig)
                setup {
                    // 按类型登记布局：接口类型与普通类型分开存放
                    if (Modifier.isInterface(Video::class.java.modifiers)) {
                        interfacePool[typeOf<Video>()] = RankItemBinder()
                    } else {
                        typePool[typeOf<Video>()] = RankItemBinderAlt()
                    }
                    if (Modifier.isInterface(HeaderTag::class.java.modifiers)) {
                        interfacePool[typeOf<HeaderTag>()] = RankTagItemBinder()
                    } else {
                        typePool[typeOf<HeaderTag>()] = RankTagItemBinderAlt()
                    }
                    // Ad items get AdItemBinder whichever of the two pools is picked.
                    if (Modifier.isInterface(AdBean::class.java.modifiers)) {
                        interfacePool[typeOf<AdBean>()] = AdItemBinder()
                    } else {
                        typePool[typeOf<AdBean>()] = AdItemBinder()
                    }
                    onBind(RankAdBindHandler(this, this@RankChildFragment))
                }
            }
        }
    }

    override fun initData() {
        with(binding) {
            refreshRank.onRefresh {
                // Each refresh starts a new scope, runs RankDataLoader against the binding and
                // refreshRank, and sends any failure to CatchErrorHandler.
                scope { RankDataLoader(this, this@RankChildFragment, this@with, refreshRank).load() }.catch(CatchErrorHandler)
            }
            // In BRV, showLoading puts the page into its loading state and by default also runs
            // the onRefresh block, which makes the first load.
            refreshRank.showLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each collected AdLoader is released after super.onDestroy. The list itself is not
        // cleared.
        disposables.forEach { it.release() }
    }
}
