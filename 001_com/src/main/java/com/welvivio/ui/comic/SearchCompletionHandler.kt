/*
 * Reports a finished search scope to the listener with the current result count: onSourceFinished
 * when the scope ended without an error, onSourceError otherwise.
 */
package com.welvivio.ui.comic

import com.drake.net.scope.AndroidScope
import com.qw.lvd.bean.SearchRuleData

/**
 * [SearchRuleViewModel]完成回调
 */
class SearchCompletionHandler(private val callback: SearchRuleViewModel.ProgressListener,private val results: ArrayList<SearchRuleData>) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable?) {
        if (p2==null){
            callback.onSourceFinished(results.size)
        }else{
            callback.onSourceError(results.size)
        }
    }
}
