/*
 * Fetches the live list with a GET request and appends its liveVideo entries to the page.
 */
package com.qw.lvd.ui.live

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.LiveBean
import kotlinx.coroutines.CoroutineScope

class LiveLoader(private val layout: PageRefreshLayout) {
    /**
     * As a CoroutineScope extension, this needs a scope receiver, which the with block supplies.
     */
    suspend fun CoroutineScope.load() {
        val liveBean = Get<LiveBean>("/api.php/v1.live/lives").await()
        layout.addData(liveBean.liveVideo)
    }
}
