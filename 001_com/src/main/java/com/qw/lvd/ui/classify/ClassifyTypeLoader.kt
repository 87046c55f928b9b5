/*
 * Loads the filter options for the activity's current type and turns them into filter rows. One
 * GET request runs on the IO dispatcher, and its body is converted to ClassifyType. After it is
 * awaited, each non-empty list among types, areas, languages, years and ranks becomes a horizontal
 * single-choice RecyclerView, appended to the activity's container in that order. Only after all
 * rows exist is the content refresh handler installed and a refresh started, followed by the
 * activity's summary update.
 */
package com.qw.lvd.ui.classify

import androidx.recyclerview.widget.RecyclerView
import download.applyCacheTagsWithoutKey
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.ClassifyType
import classify.adapters.ActivityAreaAdapterSetup
import classify.adapters.ActivityLangAdapterSetup
import classify.adapters.ActivityRankSetup
import classify.adapters.ActivityRefreshHandler
import classify.adapters.ActivityTypeSetup
import classify.adapters.YearActivitySetup
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ClassifyTypeLoader(
    private val activity: ClassifyActivity
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a typeId of 1 gives the path /api.php/v1.classify/types?type_id=1.
        val path = "/api.php/v1.classify/types?type_id=" + activity.typeId
        // GET request on the IO dispatcher, converted to ClassifyType
        val response = NetDeferred(scope.async(Dispatchers.IO.plus(SupervisorJob())) {
            val request = UrlRequest()
            request.setPath(path)
            request.method = Method.GET
            // The request is grouped under the coroutine's exception handler, if there is one, and
            // carries no tag.
            request.setGroup(this.coroutineContext[CoroutineExceptionHandler]); request.setTag(null)
            // Cache tags are applied before the global request interceptor runs, so the
            // interceptor sees the request already tagged.
            RequestConfigInit(request)
            NetConfig.requestInterceptor?.interceptor(request)
            val okHttpRequest = request.buildRequest()
            // execute() blocks until the response arrives, which is why this block runs on
            // Dispatchers.IO.
            val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                okHttpResponse.request.converter().onConvert<Any>(typeOf<ClassifyType>().javaType, okHttpResponse) as ClassifyType
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
            }
        }).await()
        if (response.type_list.isNotEmpty()) {
            val types = response.type_list
            val view = RecyclerView(activity)
            view.linear(RecyclerView.HORIZONTAL)
            view.setup(ActivityTypeSetup(activity)).models = (types)
            val adapter = view.bindingAdapter
            // singleMode lets only one item in the row be checked at a time.
            adapter.singleMode = true
            // indexOfFirst gives -1 when no type matches the activity's class name, and
            // coerceAtLeast turns that into 0, so with no match the first type is checked and
            // scrolled to.
            val position = types.indexOfFirst { it.type_name == activity.className }.coerceAtLeast(0)
            adapter.setChecked(position, true)
            view.scrollToPosition(position)
            activity.binding.container.addView(view)
        }
        if (response.area_list.isNotEmpty()) {
            val areas = response.area_list
            val view = RecyclerView(activity)
            view.linear(RecyclerView.HORIZONTAL)
            view.setup(ActivityAreaAdapterSetup(activity)).models = (areas)
            val adapter = view.bindingAdapter
            adapter.singleMode = true
            val position = areas.indexOfFirst { it.type_name == activity.areaName }.coerceAtLeast(0)
            adapter.setChecked(position, true)
            view.scrollToPosition(position)
            activity.binding.container.addView(view)
        }
        if (response.lang_list.isNotEmpty()) {
            // Languages with an empty name are dropped; if none remain, no language row is added.
            val langs = response.lang_list.filter { it.type_name != "" }
            if (langs.isNotEmpty()) {
                val view = RecyclerView(activity)
                view.linear(RecyclerView.HORIZONTAL)
                view.setup(ActivityLangAdapterSetup(activity)).models = (langs)
                val adapter = view.bindingAdapter
                adapter.singleMode = true
                // The language, year and rank rows always start with their first entry checked.
                adapter.setChecked(0, true)
                view.scrollToPosition(0)
                activity.binding.container.addView(view)
            }
        }
        if (response.year_list.isNotEmpty()) {
            val years = response.year_list
            val view = RecyclerView(activity)
            view.linear(RecyclerView.HORIZONTAL)
            view.setup(YearActivitySetup(activity)).models = (years)
            val adapter = view.bindingAdapter
            adapter.singleMode = true
            adapter.setChecked(0, true)
            activity.binding.container.addView(view)
        }
        if (response.rank_list.isNotEmpty()) {
            val ranks = response.rank_list
            val view = RecyclerView(activity)
            view.linear(RecyclerView.HORIZONTAL)
            view.setup(ActivityRankSetup(activity)).models = (ranks)
            val adapter = view.bindingAdapter
            adapter.singleMode = true
            adapter.setChecked(0, true)
            activity.binding.container.addView(view)
        }
        // The refresh handler is set only here, after every filter row is in place, and refresh()
        // triggers it at once.
        activity.binding.refreshContent.apply {
            onRefresh(ActivityRefreshHandler(activity))
            refresh()
        }
        activity.updateSummary()
    }

    /**
     * Request hook that applies cache tags without a cache key.
     */
    private object RequestConfigInit : (UrlRequest) -> Unit {
        override fun invoke(request: UrlRequest) {
            request.applyCacheTagsWithoutKey()
        }
    }
}
