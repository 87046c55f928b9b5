/*
 * Shows a banner carousel above a four-column grid of novel content in a pull-to-refresh layout.
 * Title and land items fill a whole row through TitleSpanSizeLookup, and all other items take one
 * column. BRV setup registers a layout for each item class. A click on R.id.item goes to
 * NovelItemClick. initData calls refresh() right away. Each refresh hands the fragment, its
 * binding and the refresh scope to NovelDataLoader, which does the loading.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import app.home.NovelBannerClickListener2
import app.home.NovelTitleItemBinderExtra
import app.home.NovelTitleItemBinderSecond
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.qw.lvd.adapter.NGBannerAdapter
import com.qw.lvd.bean.NGBean
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentNovelBinding
import com.youth.banner.indicator.CircleIndicator
import com.drake.serialize.delegate.LazyField
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class NovelFragment : BaseFragment<FragmentNovelBinding>(R.layout.fragment_novel) {
    val type by LazyField(NovelArgumentReader(Type(37)))
    @JvmField var banners = arrayListOf<NGBean.Banner>()
    override fun initView() {
        with(binding) {

            banner.addBannerLifecycleObserver(requireActivity())
                .setAdapter(NGBannerAdapter(requireActivity(), banners))
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener(NovelBannerClickListener2(this@NovelFragment))
            // The grid has four spans per row. Title and land items get all 4 spans, and other
            // items get 1, so four ordinary items share a row.
            val layoutManager = GridLayoutManager(requireActivity(), 4).apply {
                spanSizeLookup = TitleSpanSizeLookup(binding)
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.divider(NovelDividerConfig)
            recyclerView.setup {
                // 按类型登记布局：接口类型与普通类型分开存放
                if (Modifier.isInterface(NGBean.Content::class.java.modifiers)) {
                    interfacePool[typeOf<NGBean.Content>()] = NovelTitleItemBinderExtra()
                } else {
                    typePool[typeOf<NGBean.Content>()] = NovelTitleItemBinderSecond()
                }
                // NGItemViewTypeSelector is cast to a function of (item, position) that returns a
                // layout id. This lets Model items choose a layout per item instead of using one
                // fixed layout.
                val modelLayout = NGItemViewTypeSelector as (Any, Int) -> Int
                if (Modifier.isInterface(NGBean.Content.Model::class.java.modifiers)) {
                    interfacePool[typeOf<NGBean.Content.Model>()] = modelLayout
                } else {
                    typePool[typeOf<NGBean.Content.Model>()] = modelLayout
                }
                onFastClick(R.id.item, block = NovelItemClick(this@NovelFragment))
            }
        }
    }

    override fun initData() {
        with(binding) {
            // Each pull, and the refresh() call chained right after it, starts a scope bound to
            // this fragment and runs NovelDataLoader inside it.
            refreshLayout.onRefresh {
                scope { NovelDataLoader(this, this@NovelFragment, this@with, this@onRefresh).load() }
            }.refresh()
        }
    }
}
