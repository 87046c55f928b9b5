/*
 * Keeps the query LiveData that SearchQueryEmitter posts searches to, created lazily on first
 * access.
 */
package com.qw.lvd.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel

class SearchDataViewModel(application: Application) :
    LBaseViewModel(application) {
    val queryLiveData: MutableLiveData<String> by lazy(SearchResultLiveDataProvider)
}
