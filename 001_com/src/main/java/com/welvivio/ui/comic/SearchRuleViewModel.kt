/*
 * Runs rule-driven comic sources: it searches across rules, builds a book's chapter list from its
 * details page, and pulls a chapter's image URLs. Each job runs in a scope that scopeLife launches
 * from this view model and reports through LiveData. getChapter fills a SearchRuleData's chapters
 * and posts it to searchLiveData. getComicContent attaches pages to a chapter and posts it, or
 * null, to chapterLiveData. search fills a fresh list exposed by resultsLiveData. Rules whose
 * title contains "麻花" take JSON paths instead of HTML scraping.
 */
package com.welvivio.ui.comic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import common.AppContextHolder
import app.download.Base64Codec
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.faendir.rhino_android.RhinoAndroidHelper
import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import database.DatabaseHelper
import html.ChapterHtmlFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import app.comic.ui.searchDetailsFetch
import kotlinx.coroutines.withContext
import loader.ChapterLoadCoroutine
import logging.Logger3
import org.json.JSONObject
import org.mozilla.javascript.Scriptable
import org.seimicrawler.xpath.JXDocument
import org.seimicrawler.xpath.JXNode
import app.util.toast.ToastUtils
import java.util.ArrayList
import java.util.regex.Pattern

class SearchRuleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The view model itself, used as the receiver of each scopeLife launch below.
     */
    private val coroutineScope = this

    /**
     * Holds the scope of the latest search. search cancels it before starting another, so searches
     * started through search never overlap.
     */
    var searchJob: AndroidScope? = null

    val detailLiveData by lazy { MutableLiveData<Any>() }
    /**
     * Receives the SearchRuleData from getChapter once its scope ends, whether chapters were added
     * or the load failed.
     */
    val searchLiveData by lazy { MutableLiveData<SearchRuleData>() }
    /**
     * Receives a chapter whose picList was just filled, or null when no image matched or the load
     * failed.
     */
    val chapterLiveData by lazy { MutableLiveData<SearchRuleChapterData?>() }
    /** The results of the running search, posted (the same growing list) after each hit. */
    val resultsLiveData by lazy { MutableLiveData<MutableList<SearchRuleData>>() }

    /** data filled from its details page by the rule's name/author/pic/description XPaths. */
    suspend fun fetchDetails(rule: RuleData.Rule, data: SearchRuleData): SearchRuleData = searchDetailsFetch(rule, data)

    /** Search of a JSON-API rule ("麻花"), results posted as they come. */
    suspend fun launchSearch(rule: RuleData.Rule, callback: ProgressListener, keyword: String, results: MutableList<SearchRuleData>) =
        coroutineScope { searchMh(rule, callback, this@SearchRuleViewModel, keyword, results) }


    /**
     * Adds chapters to data from its details page using the rule's list_rule XPaths. data.chapters
     * must really be mutable, since entries are added through a cast.
     */
    fun getChapter(rule: RuleData.Rule,data: SearchRuleData) {

        var job= coroutineScope.scopeLife {
            // "麻花" rules are handed to ChapterLoadCoroutine on the IO dispatcher and the HTML
            // parsing is skipped. The finally block still posts data.
            if(rule.title.contains("麻花")){
                withContext(Dispatchers.IO){
                    ChapterLoadCoroutine(rule,data)
                }
                return@scopeLife
            }


            val htm=withContext(Dispatchers.IO){
                ChapterHtmlFetcher.connect(data.detailsUrl).get()
            }

            Logger3.log("详情地址："+data.detailsUrl)
            val doc=htm.children()
            val ruleLabel=rule.list_rule.ruleLabel
            //利用ruleLabel在doc中进行解析
            val ruleParser=JXDocument(doc)
            // Each node matched by ruleLabel becomes one chapter, read with the relative ruleTitle
            // and ruleHref XPaths.
            val elements=ruleParser.sel(ruleLabel)
            for((index,root) in elements.withIndex()){
                var wrapper=JXNode(root)
                var chapterData= SearchRuleChapterData()
                // With sort set, positions count down: with three nodes, index 0 gets pos 2 and
                // index 2 gets pos 0. The sort after the loop then reverses the page order.
                chapterData.pos=if(rule.list_rule.sort) elements.lastIndex-index else index
                chapterData.sourceName=data.sourceName
                chapterData.img=data.img
                chapterData.chapterTitle=wrapper.selOne(rule.list_rule.ruleTitle).toString()
                var href=wrapper.selOne(rule.list_rule.ruleHref).toString()
                var isPrx=rule.list_rule.isPrefix
                val detailUrl=data.detailsUrl
                val prefix=rule.linkPrefix

                if(isPrx){
                    if(href.startsWith("/")) {
                        if (detailUrl.endsWith("/")) {
                            href = detailUrl.substring(0, detailUrl.lastIndex).plus(href)
                        }else{
                            href=ChapterHtmlFetcher.getBaseUrl(detailUrl).plus(href)
                        }
                    }else{
                        if (detailUrl.endsWith("/")) {
                            href=ChapterHtmlFetcher.getBaseUrl(detailUrl).plus(href)
                        }else{
                            href=ChapterHtmlFetcher.getBaseUrl(detailUrl).plus("/").plus(href)
                        }
                    }
                }else{
                    if(!href.startsWith("http")){
                        if(href.startsWith("/")) {
                            href= prefix.plus(href)
                        }else{
                            href= prefix.plus("/").plus(href)
                        }
                    }
                }

                chapterData.chapterUrl=href
                (data.chapters as MutableList).add(chapterData)
            }
            if(data.chapters.size>1) {
                (data.chapters as MutableList).sortBy { it.pos }
            }
        }

        // Errors are dropped here. The finally block still posts data with whatever chapters were
        // added before the failure.
        job.catch { e->
        }

        job.finally { didErr ->
            searchLiveData.postValue(data)
        }


    }

    /**
     * 获取漫画图片链接
     */
    fun getComicContent(chapter:SearchRuleChapterData) {
        // The rule is the first whose title equals the chapter's sourceName. With none, a toast is
        // shown and chapterLiveData gets nothing.
        val rules = DatabaseHelper.loadRuleData().rules
        val rule = rules.firstOrNull {
            it.title == chapter.sourceName
        }
        if (rule != null) {
            coroutineScope.scopeLife{
                val list=ArrayList<ComicChapter>()
                val contentRule=rule.content_rule
                var page:String
                if(rule.title.contains("麻花")){
                    var url= chapter.chapterUrl
                    // For "麻花" rules the chapter URL returns JSON. pageAllRule names the object
                    // whose "content" string CryptDesManager turns into the page text.
                    val json=Get<String>(url){}.await()
                    page=CryptDesManager.decodeContent(JSONObject(json).getJSONObject(contentRule.pageAllRule).getString("content"))
                }else{
                    val htm=withContext(Dispatchers.IO){
                        ChapterHtmlFetcher.connect(chapter.chapterUrl, charset = rule.charset).get().html()
                    }
                    // Each match overwrites page, so the last match wins, and page stays empty
                    // with no match. "js" keeps the whole match, while other modes take group 1
                    // trimmed.
                    val matcher=Pattern.compile(contentRule.pageAllRule).matcher(htm)
                    page=""
                    while(matcher.find()){
                        page=if(contentRule.decode=="js"){
                            matcher.group()
                        }else{
                            matcher.group(1)?.trim() ?: ""
                        }
                        Logger3.log("page:$page")
                    }
                    when(contentRule.decode){
                        "base64"->{
                            page=String(android.util.Base64.decode(page, android.util.Base64.DEFAULT),charset("UTF-8"))
                        }
                        "js"->{
                            // 执行页面脚本，取出其中的chapter变量
                            val js="var chapter="+page
                            val rhino=RhinoAndroidHelper(AppContextHolder.getContext())
                            val cx=rhino.enterContext()
                            val scope=cx.initSafeStandardObjects()
                            try{
                                // Script errors are printed and not rethrown, so the lookup below
                                // still runs.
                                cx.evaluateString(scope,js,"",1,null)
                            }catch(e:Exception){
                                e.printStackTrace()
                            }
                            val result=scope.get("chapter",scope)
                            // If chapter was never defined, page becomes empty. A non-string value
                            // fails the cast and ends in the catch that posts null.
                            page=if(result!=Scriptable.NOT_FOUND) result as String else ""
                        }
                    }
                }
                Logger3.log("data:$page")
                val contentMatcher=Pattern.compile(contentRule.contentPattern).matcher(page)
                var size=0
                while(contentMatcher.find()){
                    val link=contentMatcher.group().trim().replace("\\","")
                    val imgUrl=if(contentRule.chapterHostPrefix.isNotEmpty()){
                        ChapterHtmlFetcher.completeUrl(link,contentRule.chapterHostPrefix)
                    }else{
                        ChapterHtmlFetcher.completeUrl(link,rule.linkPrefix)
                    }
                    // Pages are numbered from 1 in match order. The next loop sets every item's
                    // size to the total, so three matches give indices 1, 2 and 3, each with size
                    // 3.
                    list.add(ComicChapter(chapter.chapterTitle,chapter.pos,++size,0,imgUrl))
                }
                for(item in list){
                    item.size=size
                }
                // An empty result posts null, the same signal the catch block sends on failure. A reload
                // replaces the chapter's pages, so each shows once.
                if(list.isNotEmpty()){
                    chapter.picList=list
                    chapterLiveData.postValue(chapter)
                }else{
                    chapterLiveData.postValue(null)
                }
            }.catch { err->
                chapterLiveData.postValue(null)
            }

        } else {
            //丢失规则
            ToastUtils.showShortToast("来源：" + chapter.sourceName + "规则获取失败")
        }
    }

    /**
     * Starts a search for mSearchKey over rules, replacing any running one. SearchDataCoroutine
     * appends hits to searchDataList. Must be called on the main thread, since resultsLiveData is
     * set through value.
     */
    fun search(rules: ArrayList<RuleData.Rule>, mSearchKey: String, listener: ProgressListener) {
        searchJob?.cancel()

        var searchDataList = ArrayList<SearchRuleData>()
        // The new, still empty list replaces the previous keyword's results at once, so a search
        // with no hits shows none.
        resultsLiveData.value = searchDataList
        val beginJob= coroutineScope.scopeLife{

            with(SearchDataCoroutine(listener,rules,this@SearchRuleViewModel,mSearchKey,searchDataList)) { search() }
        }.catch { err->

        }.finally {
            // Runs when the scope ends, after completion or a swallowed error, and reports the
            // number of results gathered so far.
            listener.onSourceFinished(searchDataList.size)
        }

        searchJob=beginJob

    }


    /**
     * Search progress callbacks. This class calls onSourceFinished directly and passes the
     * listener on to SearchDataCoroutine and searchMh.
     */
    interface ProgressListener {

        fun start()

        fun onSourceProgress(count: Int)

        fun onSourceFinished(count: Int)

        fun onSourceError(errState: Int)

    }
}
