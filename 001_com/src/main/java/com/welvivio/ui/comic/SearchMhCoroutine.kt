/*
 * Runs a search for one rule. It requests the rule's search URL with that rule's headers and query
 * parameters. It then reads the response's "data" array and builds a SearchRuleData from each
 * entry, using the JSON keys that the rule names. Each result is added to the shared resultList.
 * After each addition, the callback receives the new size and the same list object is posted to
 * the LiveData. The function returns the search rule it used.
 */
package com.welvivio.ui.comic

import com.drake.net.Get
import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import util.UrlUtils

internal suspend fun CoroutineScope.searchMh(
    rule: RuleData.Rule,
    callback: SearchRuleViewModel.ProgressListener,
    viewModel: SearchRuleViewModel,
    keyword: String,
    resultList: MutableList<SearchRuleData>
): RuleData.Rule.SearchRule {
    val searchRule = rule.search_rule
    val url = UrlUtils.buildUrl(searchRule.url, keyword, "")
    val res = Get<String>(url) {
        // Headers and params whose key is empty are skipped.
        for (i in searchRule.headers.indices) {
            val header = searchRule.headers[i]
            if (header.headKey.isNotEmpty()) {
                addHeader(header.headKey, header.headValue)
            }
        }
        for (i in searchRule.params.indices) {
            val param = searchRule.params[i]
            if (param.paramsKey.isNotEmpty()) {
                addQuery(param.paramsKey, param.paramsValue)
            }
        }
    }.await()
    // org.json throws a JSONException if the body is not an object or has no "data" array, so the
    // search fails before anything is added.
    val jsonArray = JSONObject(res).getJSONArray("data")
    for (i in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(i)
        val searchRuleData = SearchRuleData()
        searchRuleData.sourceName = rule.title
        // Only the title goes through CryptDesManager.decodeContent; the other fields are stored
        // as received.
        searchRuleData.title = CryptDesManager.decodeContent(jsonObject.getString(rule.name_rule))
        searchRuleData.author = jsonObject.getString(rule.author_rule)
        searchRuleData.img = jsonObject.getString(rule.pic_rule)
        searchRuleData.intro = jsonObject.getString(rule.description_rule)
        // An id of "2345" gives 2345 / 1000 + 1 = 3, so {data} becomes "3/2345". An id that is not
        // numeric makes toInt throw.
        val id = jsonObject.getString(rule.page_rule)
        // Details path is "<id / 1000 + 1>/<id>"
        searchRuleData.detailsUrl = searchRule.ruleLinkList.replace(
            "{data}",
            "${id.toInt() / 1000 + 1}/$id"
        )
        resultList.add(searchRuleData)
        callback.onSourceProgress(resultList.size)
        // Each time, the same mutable list object is posted, so observers see every result added
        // so far.
        viewModel.resultsLiveData.postValue(resultList)
    }
    return searchRule
}
