/*
 * Loads page one of search results for a single keyword and the fragment's current type, then
 * replaces the search list adapter's models with the returned search_data.
 */
package com.qw.lvd.ui.search

import com.qw.lvd.databinding.FragmentSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.drake.brv.utils.bindingAdapter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.net.URLEncoder

class SearchDataFetcher(
    private val keyword: String,
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding,
) {
    suspend fun fetch(scope: CoroutineScope) {
        val typeId = fragment.type.type_id
        // The keyword is URL-encoded as UTF-8 so spaces and symbols survive in the query string.
        val url = "/api.php/v1.search/data?wd=${URLEncoder.encode(keyword, "UTF-8")}&type_id=$typeId&page=1"
        val bean = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                SearchNetCoroutine(url, null, SearchRequestConfigurer).execute(this)
            }
        ).await()
        binding.recyclerSearch.bindingAdapter.models = (bean.search_data)
    }
}
