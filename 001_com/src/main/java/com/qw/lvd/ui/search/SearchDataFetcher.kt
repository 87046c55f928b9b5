package com.qw.lvd.ui.search

import com.qw.lvd.databinding.FragmentSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SearchDataFetcher(
    private val keyword: String,
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding,
) {
    /**
     * Suspends until the response is parsed and handed to the list.
     */
    suspend fun fetch(scope: CoroutineScope) {
        val typeId = fragment.typeOf().type_id
        // Always requests page one, filtered by the type the fragment reports.
        val url = "/api.php/v1.search/data?wd=$keyword&type_id=$typeId&page=1"
        val bean = x3.a_2(
            scope.async(zd.n0_2.c + gc.a_2.a()) {
                SearchNetCoroutine(url, null, SearchRequestConfigurer).execute(this)
            }
        ).q()
        i1.l_2.b(binding.recyclerSearch).o(bean.search_data)
    }
}
