/*
 * Downloads the details page on the IO dispatcher and evaluates the XPath rules held in mRule
 * against it. It writes the matches into searchData's intro, title, img and author, then returns
 * the same object.
 */
package app.comic.ui

import html.ChapterHtmlFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.seimicrawler.xpath.JXDocument as RuleParser
import org.seimicrawler.xpath.JXNode as RuleResult
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData

internal suspend fun searchDetailsFetch(mRule: RuleData.Rule, searchData: SearchRuleData): SearchRuleData {
    val doc = withContext(Dispatchers.IO) {
        ChapterHtmlFetcher.connect(searchData.detailsUrl).get()
    }
    // The parser is built over the page's top-level child elements.
    val ryParser = RuleParser(doc.children())
    // Each field is updated only when its rule is non-empty and selects a node; otherwise the
    // value already in searchData is kept.
    if (mRule.description_rule.isNotEmpty()) {
        val ruleResult: RuleResult? = ryParser.selNOne(mRule.description_rule)
        val contentStr = ruleResult?.asString()
        searchData.intro = contentStr?: searchData.intro
    }
    if (mRule.name_rule.isNotEmpty()) {
        val ruleResult: RuleResult? = ryParser.selNOne(mRule.name_rule)
        val contentStr = ruleResult?.asString()
        searchData.title = contentStr?: searchData.title
    }
    if (mRule.pic_rule.isNotEmpty()) {
        val ruleResult: RuleResult? = ryParser.selNOne(mRule.pic_rule)
        searchData.img = ruleResult?.asString()?: searchData.img
    }
    if (mRule.author_rule.isNotEmpty()) {
        val ruleResult: RuleResult? = ryParser.selNOne(mRule.author_rule)
        searchData.author = ruleResult?.asString()?: searchData.author
    }
    return searchData
}
