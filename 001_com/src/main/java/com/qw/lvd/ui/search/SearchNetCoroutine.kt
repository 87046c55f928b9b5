package com.qw.lvd.ui.search

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.qw.lvd.bean.SearchBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SearchNetCoroutine(
    private val url: String,
    private val value: Any?,
    private val configure: ((y3.e_2) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): SearchBean {
        val requestHelper = a9.n_2.b(scope)
        requestHelper.h(url)
        requestHelper.c = 1
        a9.p_2.c(scope.coroutineContext, zd.x_2.a_2.a, requestHelper, value)
        // Runs after the defaults are set and before the request is built, so it can override
        // them.
        configure?.invoke(requestHelper)
        p3.b_2.h?.a(requestHelper)
        val request = a9.o_2.a(SearchBean::class.java, requestHelper.d, requestHelper)
        // Blocking call: the HTTP exchange happens on the calling thread.
        val response = requestHelper.e.newCall(request).execute()
        return try {
            j8.b_2.p0(response.request()).a(typeOf<SearchBean>().javaType, response) as SearchBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
