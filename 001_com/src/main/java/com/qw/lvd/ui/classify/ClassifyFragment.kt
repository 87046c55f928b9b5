/*
 * Lists one category's videos in a three-column grid. The Type argument supplies the category id
 * for a PostClassifyContent filter, and ClassifyTypeLoader2 fills the list through the state
 * layout. A back-to-top button appears once the list has scrolled far enough.
 */
package com.qw.lvd.ui.classify

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import click.bindClick
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.welvivio.core.weight.recycler.RecyclerViewScrollListener
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.bean.PostClassifyContent
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentClassifyBinding
import classify.adapters.ContentLayoutProvider
import classify.adapters.ContentLayoutProviderAlt
import classify.adapters.TopLayoutClickListener
import com.drake.serialize.delegate.LazyField
import java.lang.reflect.Modifier
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf
import com.drake.net.utils.scope

class ClassifyFragment : BaseFragment<FragmentClassifyBinding>(R.layout.fragment_classify) {
    /**
     * Reads the argument keyed "type". The Parcelable branch is taken only when Type implements
     * Parcelable, otherwise the value is read as a Serializable. An empty Type() replaces a
     * missing or mismatched value.
     */
    val type: Type by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val result = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
            fragment?.arguments?.getParcelable<Parcelable>(property.name) as? Type
        } else {
            fragment?.arguments?.getSerializable(property.name) as? Type
        }
        result ?: Type()
    }

    /**
     * Filter state for this list; initView sets its type id and default rank.
     */
    val content by lazy { PostClassifyContent() }

    override fun initView() {
        content.type_id = type.type_id
        content.rank = "最新"
        binding.recyclerView.grid(3)
            .divider {
                setDivider(10, true)
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            .setup {
                // Uses interfacePool when ClassifyContent.Video is an interface and typePool
                // otherwise.
                if (Modifier.isInterface(ClassifyContent.Video::class.java.modifiers)) {
                    interfacePool[typeOf<ClassifyContent.Video>()] = ContentLayoutProvider()
                } else typePool[typeOf<ClassifyContent.Video>()] = ContentLayoutProviderAlt()

                onClick(R.id.item, ClassifyFragmentVodClick(this@ClassifyFragment))
            }

        binding.topLayout.bindClick(TopLayoutClickListener(binding))

        // Show the back-to-top button once the list has scrolled past the sixth item
        binding.recyclerView.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onFirstItemChanged(position: Int) {
                // First visible position 5 keeps the button hidden and position 6 shows it.
                // Scrolling back below 6 hides it again.
                if (position >= 6) {
                    binding.topLayout.visibility = View.VISIBLE
                } else binding.topLayout.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        binding.stateLayout.apply {
            onRefresh {
                // Each refresh runs ClassifyTypeLoader2 inside the layout's scope, and its errors
                // are passed to IgnoreErrorHandler.
                this@apply.scope { ClassifyTypeLoader2(this, this@ClassifyFragment).load() }
                    .catch(IgnoreErrorHandler)
            }
            // Called after onRefresh is registered, so entering the loading state starts the first
            // load through that callback.
            showLoading()
        }
    }
}
