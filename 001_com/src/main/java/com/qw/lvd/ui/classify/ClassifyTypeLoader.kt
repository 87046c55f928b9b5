package com.qw.lvd.ui.classify

import androidx.recyclerview.widget.RecyclerView
import app.download.applyCacheTagsWithoutKey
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
import zd.n0_2
import zd.x_2
import zd.z_2

/**
 * Builds one selectable row per non-empty list in the response. The rows are added to the
 * container in this order: type, area, language, year, rank.
 */
class ClassifyTypeLoader(
    private val activity: ClassifyActivity
) : suspend (z_2) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: z_2) {
        val path = "/api.php/v1.classify/types?type_id=" + activity.typeId
        // GET request on the IO dispatcher, converted to ClassifyType
        val response = x3.a_2(ee.m_2.a(scope, n0_2.c.plus(gc.a_2.a())) {
            val request = a9.n_2.b(this)
            request.h(path)
            request.c = 1
            a9.p_2.c(this.coroutineContext, x_2.a_2.a, request, null)
            RequestConfigInit(request)
            p3.b_2.h?.a(request)
            val okHttpRequest = a9.o_2.a(ClassifyType::class.java, request.d, request)
            val okHttpResponse = request.e.newCall(okHttpRequest).execute()
            // Cancellation and network errors are rethrown unchanged, so they keep their own type.
            // Any other converter failure is wrapped in a ConvertException that carries the
            // response.
            try {
                j8.b_2.p0(okHttpResponse.request).a(typeOf<ClassifyType>().javaType, okHttpResponse) as ClassifyType
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
            }
        }).q()
        if (response.type_list.isNotEmpty()) {
            val types = response.type_list
            val view = RecyclerView(activity)
            i1.l_2.d(view, 14)
            i1.l_2.f(view, ActivityTypeSetup(activity)).o(types)
            val adapter = i1.l_2.b(view)
            adapter.p()
            // If no type matches className, indexOfFirst returns -1, and this clamps it to 0, the
            // first entry.
            val position = types.indexOfFirst { it.type_name == activity.className }.coerceAtLeast(0)
            adapter.n(position, true)
            s8.i_2.a(view, position)
            activity.binding.container.addView(view)
        }
        if (response.area_list.isNotEmpty()) {
            val areas = response.area_list
            val view = RecyclerView(activity)
            i1.l_2.d(view, 14)
            i1.l_2.f(view, ActivityAreaAdapterSetup(activity)).o(areas)
            val adapter = i1.l_2.b(view)
            adapter.p()
            // If no area matches areaName, the row falls back to the first entry in the same way.
            val position = areas.indexOfFirst { it.type_name == activity.areaName }.coerceAtLeast(0)
            adapter.n(position, true)
            s8.i_2.a(view, position)
            activity.binding.container.addView(view)
        }
        if (response.lang_list.isNotEmpty()) {
            // Entries with an empty name are dropped. If all of them are dropped, no language row
            // is added.
            val langs = response.lang_list.filter { it.type_name != "" }
            if (langs.isNotEmpty()) {
                val view = RecyclerView(activity)
                i1.l_2.d(view, 14)
                i1.l_2.f(view, ActivityLangAdapterSetup(activity)).o(langs)
                val adapter = i1.l_2.b(view)
                adapter.p()
                // The language, year and rank rows always start on their first entry, whatever
                // state the activity holds.
                adapter.n(0, true)
                s8.i_2.a(view, 0)
                activity.binding.container.addView(view)
            }
        }
        if (response.year_list.isNotEmpty()) {
            val years = response.year_list
            val view = RecyclerView(activity)
            i1.l_2.d(view, 14)
            i1.l_2.f(view, YearActivitySetup(activity)).o(years)
            val adapter = i1.l_2.b(view)
            // Unlike the type, area and language rows, the year and rank rows are not scrolled to
            // their selection.
            adapter.p()
            adapter.n(0, true)
            activity.binding.container.addView(view)
        }
        if (response.rank_list.isNotEmpty()) {
            val ranks = response.rank_list
            val view = RecyclerView(activity)
            i1.l_2.d(view, 14)
            i1.l_2.f(view, ActivityRankSetup(activity)).o(ranks)
            val adapter = i1.l_2.b(view)
            adapter.p()
            adapter.n(0, true)
            activity.binding.container.addView(view)
        }
        // The content refresh is wired only after every row exists and has its selection set.
        activity.binding.refreshContent.apply {
            onRefresh(ActivityRefreshHandler(activity))
            B()
        }
        // Runs last, so the summary reflects the selections made above.
        activity.updateSummary()
    }

    private object RequestConfigInit : (y3.e_2) -> Unit {
        override fun invoke(request: y3.e_2) {
            request.applyCacheTagsWithoutKey()
        }
    }
}
