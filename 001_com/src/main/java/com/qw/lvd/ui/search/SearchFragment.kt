/*
 * Shows search results as a divided list, highlighting the current keyword in each title and
 * opening the player screen for a tapped item. Each new query from the shared view model sets the
 * keyword and rebinds the refresh layout's loader, which fetches results through
 * SearchDataFetcher.
 */
package com.qw.lvd.ui.search

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.bean.SearchBean
import com.qw.lvd.bean.Type
import com.qw.lvd.databinding.FragmentSearchBinding
import com.qw.lvd.databinding.SearchContentItemBinding
import com.qw.lvd.ui.player.PlayerActivity
import bundle.putIntentExtras
import com.drake.serialize.delegate.LazyField
import highlight.spanMatches
import util.getResColor
import viewmodel.FragmentViewModelFactory.fromFragment
import kotlin.reflect.KProperty
import com.drake.net.utils.scope

class SearchFragment : LazyBaseFragment<FragmentSearchBinding>(R.layout.fragment_search) {

    // Read from the fragment arguments under the property name, falling back to an empty Type
    val type: Type by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val defaultType = Type()
        run {
            val name = property.name
            // The check picks getParcelable when Type implements Parcelable and getSerializable
            // otherwise; a failed cast yields null, which falls back to the default.
            val value = if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                fragment?.arguments?.getParcelable<Parcelable>(name) as? Type
            } else {
                fragment?.arguments?.getSerializable(name) as? Type
            }
            value ?: defaultType
        }
    }

    private val viewModel by lazy {
        fromFragment(this, SearchDataViewModel::class.java)
    }

    /**
     * Current query, set by the observer before loading and read in onBind to highlight matches in
     * each title.
     */
    private var keyword: String = ""

    override fun initView() {
        binding.recyclerSearch.linear().divider {
            setDivider(1)
            setDrawable(
                ColorDrawable(getResColor(R.color.lineColor))
            )
        }.setup {
            addType<SearchBean.SearchData>(R.layout.search_content_item)
            onBind {
                val itemBinding = getBinding<SearchContentItemBinding>()
                itemBinding.titleView.text =
                    getModel<SearchBean.SearchData>().vod_name.spanMatches(keyword, ThemeColorProvider)
            }

            onClick(R.id.item) {
                val data = getModel<SearchBean.SearchData>()
                val params = arrayOf<Pair<String, Any?>>("vodId" to data.vod_id)
                val context = this@SearchFragment.context
                // Without an attached context, an empty Intent is started instead of the player
                // screen.
                val intent = if (context != null) {
                    Intent(context, PlayerActivity::class.java).apply {
                        if (params.isNotEmpty()) {
                            putIntentExtras(*params)
                        }
                    }
                } else {
                    Intent()
                }
                this@SearchFragment.startActivity(intent)
            }

        }
    }

    override fun initObserver() {
        // Each query replaces the keyword before the refresh starts, so the fetch and the
        // highlighting use the same text.
        viewModel.queryLiveData.observe(this) {
            keyword = it
            // The loader is registered again for every query, and showLoading then triggers it;
            // the fetch runs inside a coroutine scope.
            binding.refreshSearch.onRefresh {
                scope { SearchDataFetcher(keyword, this@SearchFragment, binding).fetch(this) }
            }.showLoading()
        }
    }
}
