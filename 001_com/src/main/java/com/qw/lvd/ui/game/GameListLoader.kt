/*
 * Loads one page of games for GameFragment by fetching the current URL with the search rule's
 * headers, parsing the HTML with the rule's XPath expressions and appending the resulting GameBean
 * list to the paging layout. State is shared with the fragment: category is the page URL for a
 * refresh, nextPage is the URL for a load-more, and tags holds the tab entries. On the first load
 * the default tag is added before the request. The category tags are parsed from the response only
 * while that default tag is the sole entry. The next-page link found in each response decides
 * whether paging continues.
 */
package com.qw.lvd.ui.game

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.GameBean
import com.qw.lvd.bean.GameTagBean
import com.qw.lvd.databinding.FragmentGameBinding
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import org.jsoup.nodes.Element as DomNode
import org.seimicrawler.xpath.JXNode as RuleNode
import org.seimicrawler.xpath.JXDocument as RuleParser

/**
 * 抽离游戏列表加载和标签解析的逻辑
 */
class GameListLoader(
    private val gameFragment: GameFragment,
    private val pageLayout: PageRefreshLayout,
    private val binding: FragmentGameBinding
) {
    suspend fun load(scope: CoroutineScope) {
        val rule = gameFragment.rule
        val searchRule = rule.search_rule

        // On the first call category is empty, so it is set to the search URL and a catch-all tag
        // pointing there is added; tags then has exactly one entry, which triggers the tag parsing
        // below.
        if (gameFragment.category.isEmpty()) {
            gameFragment.category = searchRule.url
            gameFragment.tags.add(
                GameTagBean(
                    "全部",
                    searchRule.url
                )
            )
        }
        // A refresh loads the tag's own page, a load-more the next-page URL kept from the last page.
        val pageUrl = if (pageLayout.index == pageLayout.startIndex) gameFragment.category else gameFragment.nextPage
        // Every header pair from the search rule is added to the request in list order.
        val headers: UrlRequest.() -> Unit = {
            searchRule.headers.forEach {
                addHeader(
                    it.headKey, it.headValue
                )
            }
        }
        val deferred = scope.Get<String>(pageUrl, block = headers)
        // Suspends until the body arrives; if the request fails, await rethrows and nothing below
        // runs, so tags and nextPage keep their old values.
        val response = deferred.await()
        val data = RuleParser.create(response)
        // 只有默认标签时才解析分类标签
        if (gameFragment.tags.size == 1) {
            val listRule = rule.list_rule
            data.sel(listRule.ruleLabel).forEach { element ->
                val e1 = RuleNode(element)
                var href = e1.selOne(listRule.ruleHref).toString()
                if (!href.startsWith("http")) {
                    href = rule.linkPrefix + href
                }
                val tag = e1.selOne(listRule.ruleTitle).toString()
                gameFragment.tags.add(GameTagBean(tag, href))
            }
            // Redraws the tab strip so the newly added tags appear.
            binding.tabLayout.refresh()
        }
        // Each matched node becomes one GameBean; its description nodes are joined with a space
        // after each, so "RPG" and "2MB" give "RPG 2MB ".
        val games = data.sel(searchRule.ruleLinkList).map {
            val e1 = RuleNode(it)
            var href = e1.selOne(rule.page_rule).toString()
            if (rule.linkPrefix.length > 0 && !href.startsWith("http")) {
                href = rule.linkPrefix + href
            }
            GameBean(
                e1.selOne(rule.pic_rule).toString(),
                e1.selOne(rule.name_rule).toString(),
                href,
                e1.sel(rule.description_rule).joinToString("") { "$it " })
        }
        // The lambda's result tells the layout whether another page exists; true also stores the
        // URL that the next load-more will fetch.
        pageLayout.addData(games) {
            // A missing node yields an empty string; otherwise the selected value is turned into
            // text.
            var s = data.selNOne(searchRule.page)
                .let { (it?.value() as? DomNode) ?: it?.toString().orEmpty() }
                .toString()
            // An empty link or "#" means there is no next page.
            s = if (s.isNotEmpty() && s != "#") {
                if (!s.startsWith("http")) {
                    s = rule.linkPrefix + s
                }
                s
            } else {
                ""
            }
            // 有下一页地址时记录下来并继续加载
            if (s.isNotEmpty()) {
                gameFragment.nextPage = s
                true
            } else {
                false
            }
        }
    }
}
