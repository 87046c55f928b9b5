/*
 * Fetches lists of type, area, language, year and rank entries for the fragment's type and shows
 * each list that has named entries as a horizontal, single-choice row in classifyLayout. Rows are
 * added in that fixed order, top to bottom. Only after all rows are built does it attach the
 * refresh handler and start a refresh. The fragment must be attached, since requireContext is used
 * for every row.
 */
package com.qw.lvd.ui.classify

import androidx.recyclerview.widget.RecyclerView
import classify.adapters.FragmentAreaAdapterSetup
import classify.adapters.FragmentLangSetup
import classify.adapters.FragmentRankSetup
import classify.adapters.TypeFragmentSetup
import classify.adapters.YearAdapterSetup
import classify.adapters.ContentRefreshHandler
import com.drake.net.Get
import com.qw.lvd.bean.ClassifyType
import download.applyCacheTagsWithoutKey
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import kotlinx.coroutines.CoroutineScope

class ClassifyTypeLoader2(
    private val scope: CoroutineScope,
    private val fragment: ClassifyFragment
) {
    /**
     * Each call appends new rows to classifyLayout without removing earlier ones, so calling it
     * twice shows every row twice.
     */
    suspend fun load() {
        // The request is keyed by fragment.type.type_id. If the request fails, await rethrows, so
        // no row is built and no refresh is started.
        val classifyType = scope.Get<ClassifyType>(
            "/api.php/v1.classify/types?type_id=${fragment.type.type_id}"
        ) {
            applyCacheTagsWithoutKey()
        }.await()
        classifyType.run {
            when {
                // Entries with an empty type_name are dropped, and a list with none left gets no
                // row at all. For example, names "", "Action" and "Drama" give a two-item row.
                type_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        linear(RecyclerView.HORIZONTAL)
                        setup(TypeFragmentSetup(fragment)).models = (type_list.filter { it.type_name != "" })
                        bindingAdapter.apply {
                            // singleMode keeps at most one item checked. Checking index 0 cannot
                            // go out of range because the filtered list was just shown to be
                            // non-empty, so "Action" in the example starts selected.
                            singleMode = true;setChecked(0, true)
                        }
                        scrollToPosition(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                area_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        linear(RecyclerView.HORIZONTAL)
                        setup(FragmentAreaAdapterSetup(fragment)).models = (area_list.filter { it.type_name != "" })
                        bindingAdapter.apply {
                            singleMode = true;setChecked(0, true)
                        }
                        scrollToPosition(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                lang_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        linear(RecyclerView.HORIZONTAL)
                        setup(FragmentLangSetup(fragment)).models = (lang_list.filter { it.type_name != "" })
                        bindingAdapter.apply {
                            singleMode = true;setChecked(0, true)
                        }
                        scrollToPosition(0)
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                year_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        linear(RecyclerView.HORIZONTAL)
                        setup(YearAdapterSetup(fragment)).models = (year_list.filter { it.type_name != "" })
                        bindingAdapter.apply {
                            singleMode = true;setChecked(0, true)
                        }
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
            when {
                rank_list.filter { it.type_name != "" }.isNotEmpty() -> {
                    RecyclerView(fragment.requireContext()).apply {
                        linear(RecyclerView.HORIZONTAL)
                        setup(FragmentRankSetup(fragment)).models = (rank_list.filter { it.type_name != "" })
                        bindingAdapter.apply {
                            singleMode = true;setChecked(0, true)
                        }
                        fragment.binding.classifyLayout.addView(this)
                    }
                }
            }
        }
        // The handler is registered before refresh() so that the refresh started here reaches it,
        // and this runs only after every row exists.
        fragment.binding.refreshLayout.apply {
            onRefresh(ContentRefreshHandler(fragment))
            refresh()
        }
    }
}
