// Stand-in for drake Net's PageCoroutineScope and PageRefreshLayout.scope: a scope bound to a BRV refresh layout, which ends the refresh or load-more as failed when the scope fails.
package com.drake.net.scope

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PageCoroutineScope(val page: PageRefreshLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) : NetCoroutineScope(dispatcher = dispatcher) {
    override fun catch(e: Throwable) {
        super.catch(e)
        page.finishRefresh(false)
        page.finishLoadMore(false)
    }
}
