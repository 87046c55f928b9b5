/*
 * Searches a keyword across several rules concurrently and passes each entry it finds to the view
 * model. search notifies the listener and launches one RuleSearchCoroutine per rule in the
 * caller's scope. Each rule either hands off to the view model's own search, or fetches a page on
 * the IO dispatcher through DocumentFetchCoroutine and reads entries from it by XPath. Accepted
 * entries go into one shared list, whose size is reported to the listener and which is posted to
 * resultsLiveData.
 */
package com.welvivio.ui.comic

import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger3
import network.NetUtil
import org.jsoup.Connection
import org.jsoup.nodes.Document
import org.seimicrawler.xpath.JXDocument
import org.seimicrawler.xpath.JXNode

/***
 *
 * 利用协程处理每个分类的搜索信息
 */
class SearchDataCoroutine(private val callback: SearchRuleViewModel.ProgressListener,private val rules: List<RuleData.Rule>,private val viewModel:SearchRuleViewModel, private val keyword: String, private val results: MutableList<SearchRuleData>) {
    /**
     * Because this is an extension on CoroutineScope, the launched children belong to the caller's
     * scope, so it returns as soon as all of them are launched.
     */
    suspend fun CoroutineScope.search() {  //搜索
        callback.start()  //开始通知
        for (rule in rules) { //协程异步处理每个分类
            launch {
                // Every rule coroutine gets the same results list, so each progress count covers
                // all rules together.
                RuleSearchCoroutine(rule,callback,viewModel, keyword,results).run()
            }
        }
    }

    /***根据分类处理具体的搜索操作
     *
     * 参数：rule 当前搜索的分类，
     * callback 回调用于搜索条目的计数统计
     * viewModel 用于获取详情和发布搜索结果
     * keyword 搜索关键词
     * r 搜索得到的条目列表
     */
    class RuleSearchCoroutine(private val rule: RuleData.Rule,private val callback: SearchRuleViewModel.ProgressListener,private val viewModel:SearchRuleViewModel, private val keyword: String, private val r: MutableList<SearchRuleData>) {
        /**
         * Any Exception from this rule is logged and not rethrown, so one failing rule does not
         * end the search for the others.
         */
        suspend fun run() {
                try {
                    Logger3.debug(rule)
                    if(rule.title.contains("麻花")){ //麻花规则单独搜索
                        viewModel.launchSearch(rule,callback, keyword,r)
                        return
                    }

                    val searchRule = rule.search_rule
                    // fetch makes blocking network calls, which is why it runs on the IO
                    // dispatcher.
                    val doc = withContext(Dispatchers.IO) {
                        DocumentFetchCoroutine(searchRule,keyword,rule).fetch()
                    }
                    handleResponse(doc,searchRule)
                }catch (e:Exception){
                    Logger3.info("内层："+e)
                }

        }

        /***处理搜索响应结果
         */
        private suspend fun handleResponse(doc: Document, searchRule: RuleData.Rule.SearchRule) {
            val jxDocument = JXDocument.create(doc)
            // The marker anchor exists only when fetch saw the final URL leave the search prefix;
            // otherwise the query returns null and url becomes empty.
            val url = jxDocument.selNOne("//*[@id='details_id']/a/@href")?.asString() ?: ""
            Logger3.debug(doc)
            Logger3.info("详情页：" + url)
            if (url.isNotEmpty()) {
                val data = SearchRuleData().apply {
                    sourceName = rule.title
                    detailsUrl = url
                }
                // A detail page whose fetched title is empty is dropped without being counted.
                val result = viewModel.fetchDetails(rule, data)
                if (result.title.isNotEmpty()) {
                    r.add(result)
                    callback.onSourceProgress(r.size)
                    viewModel.resultsLiveData.postValue(r)
                }
                return
            }
            // Result-list case: each node matched by ruleLinkList is treated as one candidate
            // entry.
            for (item in jxDocument.sel(searchRule.ruleLinkList)) {
                val node = JXNode(item)
                Logger3.debug(node)
                val data = SearchRuleData().apply {
                    sourceName = rule.title
                }
                // page_rule is evaluated relative to the node, and a node with no match is
                // skipped.
                val link = node.selOne(rule.page_rule)?.asString()
                if (link != null) {
                    data.detailsUrl = NetUtil.fullUrl(link, rule.detailPrefix)
                    val result = viewModel.fetchDetails(rule, data)
                    if (result.title.isNotEmpty()) {
                        r.add(result)
                        callback.onSourceProgress(r.size)
                        viewModel.resultsLiveData.postValue(r)
                    }
                }
            }
        }


        /**
         * Builds and runs the search request for one rule; run calls it inside
         * withContext(Dispatchers.IO).
         */
        class DocumentFetchCoroutine(
            private val searchRule: RuleData.Rule.SearchRule,
            private val keyword: String,
            private val rule: RuleData.Rule
        ) {
            fun fetch(): Document {
                val connection =
                    NetUtil.searchConnection(
                        searchRule.url,
                        keyword,
                        rule.charset,
                        searchRule.reqCharset
                    )

                // A non-empty cookie field is used as a URL: it is fetched with GET first, and
                // every cookie it sets is copied onto the search request.
                if (searchRule.cookie.isNotEmpty()) {
                    val response =
                        NetUtil.connection(searchRule.cookie).method(Connection.Method.GET).execute()
                    for ((key, value) in response.cookies()) {
                        connection.cookie(key, value)
                    }
                }

                // Headers and parameters with empty keys are skipped.
                for (header in searchRule.headers) {
                    if (header.headKey.isNotEmpty()) {
                        connection.header(header.headKey, header.headValue)
                    }
                }

                for (param in searchRule.params) {
                    if (param.paramsKey.isNotEmpty()) {
                        connection.data(param.paramsKey, param.paramsValue)
                    }
                }

                // Only the exact string "get" selects GET; any other reqType, including "GET" or
                // an empty value, sends a POST.
                val doc = if (searchRule.reqType == "get") connection.get() else connection.post()
                val documentUrl = connection.request().url().toString()

                // The text before the placeholder is the search prefix, e.g. "/search?wd={keyword}"
                // becomes "/search?wd="; a final URL without it means the request was redirected.
                if (!documentUrl.contains(searchRule.url.substringBefore("{keyword}"))) {
                    // Example: the template "/search?wd={keyword}" gives the prefix "/search?wd=",
                    // so a final URL ending in "/vod/12.html" gets the marker. A template without
                    // the placeholder is compared as a whole.
                    Logger3.info("直接跳转到详情页地址：$documentUrl")
                    // 被重定向到详情页时，写入详情地址供后续按 details_id 读取
                    doc.body().append("<div id='details_id'><a href='" + documentUrl + "'>详情地址</a></div>")
                }

                return doc
            }
        }
    }
}
