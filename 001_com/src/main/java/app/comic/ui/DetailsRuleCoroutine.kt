/*
 * Fills in a search result's details from its details page. The page is fetched with Jsoup inside
 * withIO. Each non-empty XPath rule in the site rule is then applied through JXDocument to refresh
 * intro, title, image and author. The same SearchRuleData object is changed in place and returned.
 */
package app.comic.ui

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData
import org.seimicrawler.xpath.JXDocument
import com.drake.net.utils.withIO

class DetailsRuleCoroutine(
    private val rule: RuleData.Rule,
    private val searchData: SearchRuleData
) {

    suspend fun invokeSuspend(): SearchRuleData {
        val html: Document = withIO { DetailsFetchCoroutine(searchData).invokeSuspend() }

        // The parser is built over the document's child elements, so each rule is evaluated
        // against those nodes.
        val doc = html.children();
        val ruleParser = JXDocument(doc);
        if (rule.description_rule.length > 0) {
            // selNOne gives the first match or null; a null match or null string keeps the current
            // field value instead of clearing it.
            val parseRule = ruleParser.selNOne(rule.description_rule);
            val fc : String? = parseRule?.asString();
            searchData.intro = fc ?: searchData.intro
        }
        if (rule.name_rule.length > 0) {
            val parseRule = ruleParser.selNOne(rule.name_rule);
            val fc : String? = parseRule?.asString();
            searchData.title = fc ?: searchData.title
        }
        if (rule.pic_rule.length > 0) {
            val parseRule = ruleParser.selNOne(rule.pic_rule);
            val fc : String? = parseRule?.asString();
            searchData.img = fc ?: searchData.img
        }
        if (rule.author_rule.length > 0) {
            val parseRule = ruleParser.selNOne(rule.author_rule);
            val fc : String? = parseRule?.asString();
            searchData.author = fc ?: searchData.author
        }
        return searchData
    }

    class DetailsFetchCoroutine(
        private val searchData: SearchRuleData
    ) {
        suspend fun invokeSuspend(): Document {
            // This is a blocking Jsoup GET of detailsUrl; it stays off the caller's thread only
            // because the outer call wraps it in withIO.
            return Jsoup.connect(searchData.detailsUrl).get();
        }
    }
}
