package com.qw.lvd.ui.classify

import androidx.recyclerview.widget.RecyclerView
import classify.adapters.FragmentAreaAdapterSetup
import classify.adapters.LangListAdapterBinder
import classify.adapters.RankListAdapterBinder
import classify.adapters.TypeListAdapterBinder
import classify.adapters.YearAdapterSetup
import classify.adapters.ContentRefreshHandler
import com.drake.net.Get
import com.qw.lvd.bean.ClassifyType
import app.download.applyCacheTagsWithoutKey
import i1.l_2
import kotlinx.coroutines.CoroutineScope
import views.decorate

/**
 * Adds one RecyclerView row per non-blank filter list to the fragment's classifyLayout; the order
 * of the blocks below sets the on-screen row order: type, area, lang, year, rank.
 */
class ClassifyTypeLoader2(
    private val scope: CoroutineScope,
    private val fragment: ClassifyFragment
) {
    /**
     * If the request fails, await throws, so no rows are added and the refresh handler below is
     * never set.
     */
    suspend fun load() {
        val classifyType = scope.Get<ClassifyType>(
            "/api.php/v1.classify/types?type_id=${fragment.typeOf().type_id}"
        ) {
            applyCacheTagsWithoutKey()
        }.await()
        classifyType.run {
            when {
                // Entries with an empty type_name are dropped, so a list of only blank names adds
                // no row. For example, ["", "A", "B"] gives a two-item row.
                type_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        l_2.d(this, 14)
                        // The same filter is applied again here, so the bound data matches the
                        // emptiness check above.
                        l_2.f(this, TypeListAdapterBinder(fragment)).o(type_list.filter { it.type_name != "" })
                        l_2.b(this).apply {
                            p();n(0, true)
                        }
                        decorate(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                area_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        l_2.d(this, 14)
                        l_2.f(this, FragmentAreaAdapterSetup(fragment)).o(area_list.filter { it.type_name != "" })
                        l_2.b(this).apply {
                            p();n(0, true)
                        }
                        decorate(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                lang_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        l_2.d(this, 14)
                        l_2.f(this, LangListAdapterBinder(fragment)).o(lang_list.filter { it.type_name != "" })
                        l_2.b(this).apply {
                            p();n(0, true)
                        }
                        decorate(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                // Unlike the first three rows, the year and rank rows are added without
                // decorate(0).
                year_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        l_2.d(this, 14)
                        l_2.f(this, YearAdapterSetup(fragment)).o(year_list.filter { it.type_name != "" })
                        l_2.b(this).apply {
                            p();n(0, true)
                        }
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                rank_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        l_2.d(this, 14)
                        l_2.f(this, RankListAdapterBinder(fragment)).o(rank_list.filter { it.type_name != "" })
                        l_2.b(this).apply {
                            p();n(0, true)
                        }
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
        }
        // This runs only after every row has been added, so the refresh handler is set last.
        fragment.binding.refreshLayout.apply {
            l1 = ContentRefreshHandler(fragment)
            B()
        }
    }
}
