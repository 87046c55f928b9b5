/*
 * Supplies a new, empty MutableLiveData each time it is invoked, as the lazy initializer for
 * queryLiveData.
 */
package com.qw.lvd.ui.search

import androidx.lifecycle.MutableLiveData

/** 搜索结果 LiveData 提供者，lazy 委托使用 */
object SearchResultLiveDataProvider : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
