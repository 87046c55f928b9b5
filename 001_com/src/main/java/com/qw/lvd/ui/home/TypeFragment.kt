/*
 * A fragment that shows one category's home feed in a refreshable grid RecyclerView. initView
 * registers each model class against its row layout and wires creation, binding and click
 * callbacks to the classes in this package. initData attaches a refresh handler that runs
 * TypeDataLoader in a coroutine scope, then triggers the first refresh automatically. Lifecycle
 * callbacks keep the resumed flag that HomeBindAction reads before loading ads, and onDestroy
 * releases every AdLoader collected in adHandles.
 */
package com.qw.lvd.ui.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.qw.lvd.bean.HomeBean
import com.qw.lvd.bean.LandList
import com.qw.lvd.bean.LikeMore
import com.qw.lvd.bean.MoreLike
import com.qw.lvd.bean.Type
import com.qw.lvd.bean.VerLand
import com.qw.lvd.bean.VerticalList
import com.qw.lvd.databinding.FragmentTypeBinding
import com.qw.lvd.databinding.HomeHeaderBannerBinding
import app.ads.AdLoader
import com.drake.serialize.delegate.LazyField
import kotlin.reflect.KProperty

class TypeFragment : BaseFragment<FragmentTypeBinding>(R.layout.fragment_type),
    DefaultLifecycleObserver {
    companion object {
        /**
         * Exposes the private type property to code outside the class.
         */
        fun typeOf(fragment: TypeFragment): Type {
            return fragment.type
        }
    }

    // Read from the arguments under the property's name, falling back to a default Type
    private val type: Type by LazyField<Fragment?, Type> { fragment: Fragment?, property: KProperty<*> ->
        val name = property.name
        // The check looks at the Type class itself, not at the stored value, to pick between the
        // parcelable and serializable getters. A value of the wrong class becomes null through the
        // safe cast.
        val argument = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? Type
        } else {
            fragment?.arguments?.getSerializable(name) as? Type
        }
        // A missing argument, a missing fragment or a mismatched value all yield a
        // default-constructed Type.
        argument ?: Type()
    }
    /**
     * HomeBindAction reads this flag, so ads load only between onResume and onPause.
     */
    var resumed: Boolean = false
    lateinit var headerBinding: HomeHeaderBannerBinding

    override fun initView() {
        binding.recyclerType.grid().divider(DividerConfig).setup {
            onCreate(HomeItemBinder2(this@TypeFragment))
            // Each addType maps a model class to the layout used as its item view type. The onBind
            // and click actions branch on those same layout ids.
            addType<HomeBean>(R.layout.home_header_banner)
            addType<LandList>(R.layout.binder_land_item)
            addType<VerticalList>(R.layout.binder_vertical_item)
            addType<VerLand>(R.layout.binder_ver_land_item)
            addType<LikeMore>(R.layout.like_more)
            addType<MoreLike>(R.layout.item)
            onClick(R.id.land_video, VerLandClickAction(this@TypeFragment))
            onClick(R.id.item, MoreLikeClickAction(this@TypeFragment))
            onBind(HomeBindAction(this@TypeFragment))
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            // Each pull runs the loader in a coroutine scope tied to the refresh layout, and any
            // failure goes to CatchErrorHandler. autoRefresh starts the first load without any
            // user gesture.
            scope { TypeDataLoader(this@TypeFragment, this@onRefresh).load(this) }.catch(CatchErrorHandler)
        }.autoRefresh()
    }

    object DividerConfig : Function1<DefaultDecoration, Unit> {
        override fun invoke(p1: DefaultDecoration) {
            // The width is 3 with BRV's dp flag set, and the start and end edges are drawn as well
            // as the gaps between items.
            p1.setDivider(3, true)
            p1.startVisible = true
            p1.endVisible = true
        }
    }

    override fun onDestroy() {
        super<BaseFragment>.onDestroy()
        // Every AdLoader in the list is released when the fragment is destroyed.
        adHandles.forEach { it.release() }
    }

    val adHandles: MutableList<AdLoader> = arrayListOf()
    override fun onPause() {
        super<BaseFragment>.onPause()
        resumed = false
    }

    override fun onResume() {
        super<BaseFragment>.onResume()
        resumed = true
    }
}
