/*
 * Shows a banner above a four-column grid list and loads the content when the list is refreshed.
 * initView connects the banner to the banners list and sets up the RecyclerView's layout manager,
 * divider and item types. The span lookup reads view types from the adapter that setup installs.
 * initData registers the refresh handler and starts a refresh at once, which passes the fragment,
 * binding and refresh layout to ComicDataLoader.
 */
package com.qw.lvd.ui.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.errpbc.bvh.R
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.welvivio.core.base.BaseFragment
import com.qw.lvd.adapter.NGBannerAdapter
import com.qw.lvd.bean.NGBean
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentComicBinding
import app.home.ComicBannerClickListener
import com.drake.net.utils.scope
import com.drake.serialize.delegate.LazyField
import kotlin.reflect.KProperty

class ComicFragment : BaseFragment<FragmentComicBinding>(R.layout.fragment_comic) {

    // Read from the fragment arguments under the property name, falling back to Type(38)
    val type: Type by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val defaultType = Type(38)
        run {
            val name = property.name
            // Uses getParcelable when Type implements Parcelable and getSerializable otherwise; a
            // missing key or a value of another class gives null and so the default.
            val value = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                fragment?.arguments?.getParcelable<Parcelable>(name) as? Type
            } else {
                fragment?.arguments?.getSerializable(name) as? Type
            }
            value ?: defaultType
        }
    }

    // Items shown in the banner
    @JvmField var banners = arrayListOf<NGBean.Banner>()


    /**
     * Grid divider of size 10, also drawn before the first and after the last item, applied to the
     * list in initView.
     */
    object DividerConfigurator {
        val instance: (DefaultDecoration) -> Unit = { divider ->
            divider.setDivider(10, true)
            divider.startVisible = true
            divider.endVisible = true
            divider.orientation = DividerOrientation.GRID
        }
    }

    override fun initView() {

        val banner = binding.banner.addBannerLifecycleObserver(requireActivity())
        banner.setAdapter(NGBannerAdapter(requireActivity(), banners))
            .setOnBannerListener(ComicBannerClickListener(this))

        // Four spans per row: ordinary items take one span each, while full-width items take all
        // four.
        val layoutManager = GridLayoutManager(requireActivity(), 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A negative position, such as RecyclerView.NO_POSITION (-1), gets zero span
                // without querying the adapter.
                if (position < 0) {
                    return 0
                }
                var itemViewType = binding.recyclerView.bindingAdapter.getItemViewType(position)

                // Landscape and title items take the whole row
                return if (itemViewType == R.layout.ng_land_item || itemViewType == R.layout.novel_title_item) {
                    4
                } else {
                    1
                }

            }
        }

        binding.recyclerView.layoutManager = layoutManager





        binding.recyclerView.divider(DividerConfigurator.instance)
        binding.recyclerView.setup {
            // Content rows use the title layout and Model rows the landscape layout, the two types
            // the span lookup widens to a full row.
            addType<NGBean.Content> { R.layout.novel_title_item }
            addType<NGBean.Content.Model> { R.layout.ng_land_item }
            // Clicks on the view with id item in any row go to NgItemClickAction, which is given
            // this fragment.
            onClick(R.id.item, NgItemClickAction(this@ComicFragment))
        }

    }

    override fun initData() {
        // Each refresh runs ComicDataLoader.load in a scope tied to this refresh; autoRefresh
        // makes the first load go through the same handler.
        binding.refreshLayout.onRefresh {
            scope { ComicDataLoader(this@ComicFragment, binding, this@onRefresh).load(this) }
        }.autoRefresh()
    }
}
